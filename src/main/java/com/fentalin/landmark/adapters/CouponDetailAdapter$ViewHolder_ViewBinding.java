/*
 * Connects the seven views of a coupon row to the fields of CouponDetailAdapter.ViewHolder by
 * resource id, and sets them back to null on unbind. The constructor and unbind share target,
 * which holds the holder between the two calls.
 */
package com.fentalin.landmark.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fentalin.landmark.R;

public class CouponDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CouponDetailAdapter.ViewHolder target;

  /**
   * Runs on the UI thread. Every id is required, so the source must hold a view of the stated type
   * for each one, such as an ImageView under coupanImage, or construction fails.
   */
  @UiThread
  public CouponDetailAdapter$ViewHolder_ViewBinding(CouponDetailAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.coupanImage = Utils.findRequiredViewAsType(source, R.id.coupanImage, "field 'coupanImage'", ImageView.class);
    target.coupanNumber = Utils.findRequiredViewAsType(source, R.id.coupanNumber, "field 'coupanNumber'", TextView.class);
    target.coupanType = Utils.findRequiredViewAsType(source, R.id.coupanType, "field 'coupanType'", TextView.class);
    target.couponPer = Utils.findRequiredViewAsType(source, R.id.couponPer, "field 'couponPer'", TextView.class);
    target.issueDate = Utils.findRequiredViewAsType(source, R.id.issueDate, "field 'issueDate'", TextView.class);
    target.expiryDate = Utils.findRequiredViewAsType(source, R.id.expiryDate, "field 'expiryDate'", TextView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponDetailAdapter.ViewHolder target = this.target;
    // Once target has been cleared, a repeated unbind throws here instead of nulling the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.coupanImage = null;
    target.coupanNumber = null;
    target.coupanType = null;
    target.couponPer = null;
    target.issueDate = null;
    target.expiryDate = null;
    target.status = null;
  }
}
