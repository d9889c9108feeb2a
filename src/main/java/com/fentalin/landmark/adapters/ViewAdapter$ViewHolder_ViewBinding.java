/*
 * Binds the four tick layouts and four marker views of a scale row to the ViewAdapter.ViewHolder
 * fields by id, and clears them on unbind. ButterKnife.bind in the holder's constructor creates
 * this class for every row the adapter inflates.
 */
package com.fentalin.landmark.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fentalin.landmark.R;

public class ViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; null means the bindings were already released.
   */
  private ViewAdapter.ViewHolder target;

  @UiThread
  public ViewAdapter$ViewHolder_ViewBinding(ViewAdapter.ViewHolder target, View source) {
    this.target = target;

    // The four layouts are cast to RelativeLayout; a missing id or another view type throws
    // IllegalStateException naming the quoted field.
    target.longLineLayout = Utils.findRequiredViewAsType(source, R.id.longLineLayout, "field 'longLineLayout'", RelativeLayout.class);
    target.middleLineLayout = Utils.findRequiredViewAsType(source, R.id.middleLineLayout, "field 'middleLineLayout'", RelativeLayout.class);
    target.shortLineLayout = Utils.findRequiredViewAsType(source, R.id.shortLineLayout, "field 'shortLineLayout'", RelativeLayout.class);
    target.veryShortLineLayout = Utils.findRequiredViewAsType(source, R.id.veryShortLineLayout, "field 'veryShortLineLayout'", RelativeLayout.class);
    // The markers are fetched as plain View, so only their presence is checked, not their type.
    target.firstSolidLong = Utils.findRequiredView(source, R.id.firstSolidLong, "field 'firstSolidLong'");
    target.firstSolidShort = Utils.findRequiredView(source, R.id.firstSolidShort, "field 'firstSolidShort'");
    target.firstSolidMiddle = Utils.findRequiredView(source, R.id.firstSolidMiddle, "field 'firstSolidMiddle'");
    target.firstSolidVeryShort = Utils.findRequiredView(source, R.id.firstSolidVeryShort, "field 'firstSolidVeryShort'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewAdapter.ViewHolder target = this.target;
    // Releasing the same bindings twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.longLineLayout = null;
    target.middleLineLayout = null;
    target.shortLineLayout = null;
    target.veryShortLineLayout = null;
    target.firstSolidLong = null;
    target.firstSolidShort = null;
    target.firstSolidMiddle = null;
    target.firstSolidVeryShort = null;
  }
}
