/*
 * Connects a NotiImageAdapter.ViewHolder to the two views of its item layout and later detaches
 * them. The constructor looks up each view by id and casts it to the field's type. unbind nulls
 * those fields and may run only once per binding object.
 */
package com.fentalin.landmark.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fentalin.landmark.R;

public class NotiImageAdapter$ViewHolder_ViewBinding implements Unbinder {
  private NotiImageAdapter.ViewHolder target;

  @UiThread
  public NotiImageAdapter$ViewHolder_ViewBinding(NotiImageAdapter.ViewHolder target, View source) {
    this.target = target;

    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.mainLayout = Utils.findRequiredViewAsType(source, R.id.main_Layout, "field 'mainLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NotiImageAdapter.ViewHolder target = this.target;
    // A repeat call throws here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.mainLayout = null;
  }
}
