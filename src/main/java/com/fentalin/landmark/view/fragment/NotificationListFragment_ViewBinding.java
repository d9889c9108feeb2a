/*
 * Connects NotificationListFragment's annotated fields to views in its inflated layout and
 * releases them again. The constructor looks up each id in source and assigns the view, cast to
 * the field's type, to the matching fragment field. Butter Knife's findRequiredViewAsType throws,
 * naming the field in its message, when an id is missing or the view has another type. The
 * fragment keeps this object as its Unbinder and calls unbind from onDestroyView.
 */
package com.fentalin.landmark.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fentalin.landmark.R;

public class NotificationListFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as cleared.
   */
  private NotificationListFragment target;

  @UiThread
  public NotificationListFragment_ViewBinding(NotificationListFragment target, View source) {
    this.target = target;

    target.appLogo = Utils.findRequiredViewAsType(source, R.id.app_logo, "field 'appLogo'", ImageView.class);
    target.message = Utils.findRequiredViewAsType(source, R.id.message, "field 'message'", TextView.class);
    target.rlNoData = Utils.findRequiredViewAsType(source, R.id.rl_noData, "field 'rlNoData'", RelativeLayout.class);
    target.rvNotificationList = Utils.findRequiredViewAsType(source, R.id.rv_notification_list, "field 'rvNotificationList'", RecyclerView.class);
    target.noNotiLayout = Utils.findRequiredViewAsType(source, R.id.emptyDataLayout, "field 'noNotiLayout'", LinearLayout.class);
    target.emprtyImage = Utils.findRequiredViewAsType(source, R.id.emprtyImage, "field 'emprtyImage'", ImageView.class);
    target.firstTV = Utils.findRequiredViewAsType(source, R.id.firstTV, "field 'firstTV'", TextView.class);
    target.secondTV = Utils.findRequiredViewAsType(source, R.id.secondTV, "field 'secondTV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NotificationListFragment target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appLogo = null;
    target.message = null;
    target.rlNoData = null;
    target.rvNotificationList = null;
    target.noNotiLayout = null;
    target.emprtyImage = null;
    target.firstTV = null;
    target.secondTV = null;
  }
}
