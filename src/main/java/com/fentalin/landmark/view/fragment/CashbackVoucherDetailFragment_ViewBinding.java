/*
 * ButterKnife binder for CashbackVoucherDetailFragment. ButterKnife.bind finds this class by the
 * fragment's class name and constructs it. The constructor looks up each of the sixteen views in
 * the inflated layout and writes it into the fragment's package-private field, and unbind clears
 * those fields again. The fragment keeps the returned Unbinder and calls unbind from
 * onDestroyView; the null fields that result are what the fragment's callbacks test before
 * touching views.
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

public class CashbackVoucherDetailFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; set to null in unbind so that a second unbind can be detected.
   */
  private CashbackVoucherDetailFragment target;

  /**
   * Runs on the UI thread because it reads the view hierarchy.
   */
  @UiThread
  public CashbackVoucherDetailFragment_ViewBinding(
      CashbackVoucherDetailFragment target,
      View source) {
    this.target = target;

    // Every lookup is required: if the id is missing from the layout or the view has another type,
    // ButterKnife throws an exception whose message uses the quoted field description, so layout
    // and field types must stay in step.
    target.couponImage = Utils.findRequiredViewAsType(source, R.id.couponImage, "field 'couponImage'", ImageView.class);
    target.couponNoTV = Utils.findRequiredViewAsType(source, R.id.couponNoTV, "field 'couponNoTV'", TextView.class);
    target.couponAmountTV = Utils.findRequiredViewAsType(source, R.id.couponAmountTV, "field 'couponAmountTV'", TextView.class);
    target.couponDescriptionTV = Utils.findRequiredViewAsType(source, R.id.couponDescriptionTV, "field 'couponDescriptionTV'", TextView.class);
    target.couponDescriptionUnremedeemedTV = Utils.findRequiredViewAsType(source, R.id.couponDescriptionUnremedeemedTV, "field 'couponDescriptionUnremedeemedTV'", TextView.class);
    target.billNoTV = Utils.findRequiredViewAsType(source, R.id.billNoTV, "field 'billNoTV'", TextView.class);
    target.billNoLayout = Utils.findRequiredViewAsType(source, R.id.billNoLayout, "field 'billNoLayout'", LinearLayout.class);
    target.billDateTV = Utils.findRequiredViewAsType(source, R.id.billDateTV, "field 'billDateTV'", TextView.class);
    target.billDateLayout = Utils.findRequiredViewAsType(source, R.id.billDateLayout, "field 'billDateLayout'", LinearLayout.class);
    target.amountTV = Utils.findRequiredViewAsType(source, R.id.amountTV, "field 'amountTV'", TextView.class);
    target.amountLayout = Utils.findRequiredViewAsType(source, R.id.amountLayout, "field 'amountLayout'", LinearLayout.class);
    target.discountTV = Utils.findRequiredViewAsType(source, R.id.discountTV, "field 'discountTV'", TextView.class);
    target.discountLayout = Utils.findRequiredViewAsType(source, R.id.discountLayout, "field 'discountLayout'", LinearLayout.class);
    target.redemeedLayout = Utils.findRequiredViewAsType(source, R.id.redemeedLayout, "field 'redemeedLayout'", LinearLayout.class);
    target.unRedemeedLayout = Utils.findRequiredViewAsType(source, R.id.unRedemeedLayout, "field 'unRedemeedLayout'", LinearLayout.class);
    // The layout id QR_Image maps to the differently named field QRImage; the description string
    // names the field, not the id.
    target.QRImage = Utils.findRequiredViewAsType(source, R.id.QR_Image, "field 'QRImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CashbackVoucherDetailFragment target = this.target;
    // A second unbind throws, so the fragment must unbind exactly once per bind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so the binder no longer holds the fragment
    // afterwards.
    this.target = null;

    // Nulling each field lets the fragment's null check recognise a presenter reply that arrives
    // after its view is gone.
    target.couponImage = null;
    target.couponNoTV = null;
    target.couponAmountTV = null;
    target.couponDescriptionTV = null;
    target.couponDescriptionUnremedeemedTV = null;
    target.billNoTV = null;
    target.billNoLayout = null;
    target.billDateTV = null;
    target.billDateLayout = null;
    target.amountTV = null;
    target.amountLayout = null;
    target.discountTV = null;
    target.discountLayout = null;
    target.redemeedLayout = null;
    target.unRedemeedLayout = null;
    target.QRImage = null;
  }
}
