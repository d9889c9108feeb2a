/*
 * ButterKnife binder for CashbackVoucherListFragment. ButterKnife.bind constructs it with the
 * fragment and its inflated root, and the constructor writes eight views into the fragment's
 * fields. Its unbind, called from onDestroyView, nulls those fields and drops the fragment
 * reference.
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

public class CashbackVoucherListFragment_ViewBinding implements Unbinder {
  private CashbackVoucherListFragment target;

  @UiThread
  public CashbackVoucherListFragment_ViewBinding(
      CashbackVoucherListFragment target,
      View source) {
    this.target = target;

    // Every lookup is required: a missing id or a view of another type raises an exception that
    // quotes the field description, so each of these ids must exist in the layout with the listed
    // type.
    target.rvCashbackVouchers = Utils.findRequiredViewAsType(source, R.id.rv_cashbackVouchers, "field 'rvCashbackVouchers'", RecyclerView.class);
    target.appLogo = Utils.findRequiredViewAsType(source, R.id.app_logo, "field 'appLogo'", ImageView.class);
    target.message = Utils.findRequiredViewAsType(source, R.id.message, "field 'message'", TextView.class);
    target.rlNoData = Utils.findRequiredViewAsType(source, R.id.rl_noData, "field 'rlNoData'", RelativeLayout.class);
    target.emprtyImage = Utils.findRequiredViewAsType(source, R.id.emprtyImage, "field 'emprtyImage'", ImageView.class);
    target.firstTV = Utils.findRequiredViewAsType(source, R.id.firstTV, "field 'firstTV'", TextView.class);
    target.secondTV = Utils.findRequiredViewAsType(source, R.id.secondTV, "field 'secondTV'", TextView.class);
    target.emptyDataLayout = Utils.findRequiredViewAsType(source, R.id.emptyDataLayout, "field 'emptyDataLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CashbackVoucherListFragment target = this.target;
    // A second unbind throws, so each bind must be paired with exactly one unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvCashbackVouchers = null;
    target.appLogo = null;
    target.message = null;
    // rlNoData becoming null is the signal that setCashbackCouponList and onError use to ignore
    // late replies.
    target.rlNoData = null;
    target.emprtyImage = null;
    target.firstTV = null;
    target.secondTV = null;
    target.emptyDataLayout = null;
  }
}
