/*
 * Fills NotificationDetailFragment's four view fields from its root view by resource id and clears
 * them in unbind. ButterKnife.bind in onCreateView creates it, and onDestroyView calls unbind. The
 * fragment's null checks on textTitle guard callbacks that arrive once these fields are cleared.
 */
package com.fentalin.landmark.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fentalin.landmark.R;

public class NotificationDetailFragment_ViewBinding implements Unbinder {
  private NotificationDetailFragment target;

  @UiThread
  public NotificationDetailFragment_ViewBinding(NotificationDetailFragment target, View source) {
    this.target = target;

    // A missing view, or one of the wrong type, makes the lookup throw IllegalStateException.
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
    target.textDesc = Utils.findRequiredViewAsType(source, R.id.text_desc, "field 'textDesc'", TextView.class);
    target.mainLayout = Utils.findRequiredViewAsType(source, R.id.main_Layout, "field 'mainLayout'", LinearLayout.class);
    target.notificationImage = Utils.findRequiredViewAsType(source, R.id.notificationImage, "field 'notificationImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NotificationDetailFragment target = this.target;
    // Bindings can be cleared only once; a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textTitle = null;
    target.textDesc = null;
    target.mainLayout = null;
    target.notificationImage = null;
  }
}
