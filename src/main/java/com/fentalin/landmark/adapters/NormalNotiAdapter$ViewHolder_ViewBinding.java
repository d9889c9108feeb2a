/*
 * Connects a NormalNotiAdapter.ViewHolder to one notification row. The constructor looks up the
 * image, title, description, status, time and main LinearLayout by id in the row view and stores
 * each in the holder. It throws an exception naming the field if an id is missing or its view has
 * the wrong type. unbind nulls all six fields and throws on a second call.
 */
package com.fentalin.landmark.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fentalin.landmark.R;

public class NormalNotiAdapter$ViewHolder_ViewBinding implements Unbinder {
  private NormalNotiAdapter.ViewHolder target;

  @UiThread
  public NormalNotiAdapter$ViewHolder_ViewBinding(NormalNotiAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
    target.textDesc = Utils.findRequiredViewAsType(source, R.id.text_desc, "field 'textDesc'", TextView.class);
    target.statusTV = Utils.findRequiredViewAsType(source, R.id.statusTV, "field 'statusTV'", TextView.class);
    target.notificationTime = Utils.findRequiredViewAsType(source, R.id.notification_time, "field 'notificationTime'", TextView.class);
    // The id is main_Layout with a capital L and must match the row layout's id exactly.
    target.mainLayout = Utils.findRequiredViewAsType(source, R.id.main_Layout, "field 'mainLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NormalNotiAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.textTitle = null;
    target.textDesc = null;
    target.statusTV = null;
    target.notificationTime = null;
    target.mainLayout = null;
  }
}
