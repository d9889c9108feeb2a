/*
 * Finds the coupon image, amount, number and status views and the mainLayout container in a
 * cashback voucher row. It stores them in a CashbackVoucherListAdapter.CashbackVoucherViewHolder
 * and nulls the five fields on unbind.
 */
package com.fentalin.landmark.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fentalin.landmark.R;

public class CashbackVoucherListAdapter$CashbackVoucherViewHolder_ViewBinding implements Unbinder {
  private CashbackVoucherListAdapter.CashbackVoucherViewHolder target;

  /**
   * Each lookup is required. A missing id, or a view of another type, such as a mainLayout that is
   * not a RelativeLayout, makes construction fail.
   */
  @UiThread
  public CashbackVoucherListAdapter$CashbackVoucherViewHolder_ViewBinding(
      CashbackVoucherListAdapter.CashbackVoucherViewHolder target, View source) {
    this.target = target;

    target.couponImage = Utils.findRequiredViewAsType(source, R.id.couponImage, "field 'couponImage'", ImageView.class);
    target.couponAmountTV = Utils.findRequiredViewAsType(source, R.id.couponAmountTV, "field 'couponAmountTV'", TextView.class);
    target.couponNumberTV = Utils.findRequiredViewAsType(source, R.id.couponNumberTV, "field 'couponNumberTV'", TextView.class);
    target.couponStatusTV = Utils.findRequiredViewAsType(source, R.id.couponStatusTV, "field 'couponStatusTV'", TextView.class);
    target.mainLayout = Utils.findRequiredViewAsType(source, R.id.mainLayout, "field 'mainLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CashbackVoucherListAdapter.CashbackVoucherViewHolder target = this.target;
    // The target is taken and cleared first, so unbind succeeds once and any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.couponImage = null;
    target.couponAmountTV = null;
    target.couponNumberTV = null;
    target.couponStatusTV = null;
    target.mainLayout = null;
  }
}
