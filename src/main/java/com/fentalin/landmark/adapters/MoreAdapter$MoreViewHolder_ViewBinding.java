/*
 * Connects a MoreAdapter.MoreViewHolder to its row. The constructor finds the label TextView, the
 * main RelativeLayout and a plain View by id in the row and stores them in the holder. unbind
 * nulls all three fields and throws if it is called a second time.
 */
package com.fentalin.landmark.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fentalin.landmark.R;

public class MoreAdapter$MoreViewHolder_ViewBinding implements Unbinder {
  private MoreAdapter.MoreViewHolder target;

  @UiThread
  public MoreAdapter$MoreViewHolder_ViewBinding(MoreAdapter.MoreViewHolder target, View source) {
    this.target = target;

    target.itemNameTV = Utils.findRequiredViewAsType(source, R.id.itemNameTV, "field 'itemNameTV'", TextView.class);
    target.mainLayout = Utils.findRequiredViewAsType(source, R.id.mainLayout, "field 'mainLayout'", RelativeLayout.class);
    // findRequiredView only checks that the id exists and applies no type cast, since the field is
    // a plain View.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MoreAdapter.MoreViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemNameTV = null;
    target.mainLayout = null;
    target.view = null;
  }
}
