/*
 * Connects a PurchaseChildViewHolder to the views of its row and later disconnects it. The
 * constructor looks up each id in the source view and stores the result, cast to TextView or
 * LinearLayout, in the matching holder field. unbind nulls all those fields and drops the holder,
 * so a second unbind call throws. The field-name strings only label the error message when a
 * required view is missing or has the wrong type.
 */
package com.fentalin.landmark.viewholders;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fentalin.landmark.R;

public class PurchaseChildViewHolder_ViewBinding implements Unbinder {
  /**
   * Set only between construction and unbind; null afterwards marks the bindings as cleared.
   */
  private PurchaseChildViewHolder target;

  @UiThread
  public PurchaseChildViewHolder_ViewBinding(PurchaseChildViewHolder target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another class stops construction with an
    // exception rather than leaving a null field.
    target.storeName = Utils.findRequiredViewAsType(source, R.id.store_name, "field 'storeName'", TextView.class);
    target.textStoreName = Utils.findRequiredViewAsType(source, R.id.text_store_name, "field 'textStoreName'", TextView.class);
    target.storeLayout = Utils.findRequiredViewAsType(source, R.id.storeLayout, "field 'storeLayout'", LinearLayout.class);
    target.billNo = Utils.findRequiredViewAsType(source, R.id.bill_no, "field 'billNo'", TextView.class);
    target.textBillNo = Utils.findRequiredViewAsType(source, R.id.text_bill_no, "field 'textBillNo'", TextView.class);
    target.billLayout = Utils.findRequiredViewAsType(source, R.id.billLayout, "field 'billLayout'", LinearLayout.class);
    target.labelBalance = Utils.findRequiredViewAsType(source, R.id.labelBalance, "field 'labelBalance'", TextView.class);
    target.textBillAmt = Utils.findRequiredViewAsType(source, R.id.text_bill_amt, "field 'textBillAmt'", TextView.class);
    target.billAmtLayout = Utils.findRequiredViewAsType(source, R.id.bill_amtLayout, "field 'billAmtLayout'", LinearLayout.class);
    target.pointAdded = Utils.findRequiredViewAsType(source, R.id.point_added, "field 'pointAdded'", TextView.class);
    target.textPointAdded = Utils.findRequiredViewAsType(source, R.id.text_point_added, "field 'textPointAdded'", TextView.class);
    target.pointAddedLayout = Utils.findRequiredViewAsType(source, R.id.point_addedLayout, "field 'pointAddedLayout'", LinearLayout.class);
    target.pointAccured = Utils.findRequiredViewAsType(source, R.id.point_accured, "field 'pointAccured'", TextView.class);
    target.textPointAccured = Utils.findRequiredViewAsType(source, R.id.text_point_accured, "field 'textPointAccured'", TextView.class);
    target.pointAccuredLayout = Utils.findRequiredViewAsType(source, R.id.point_accuredLayout, "field 'pointAccuredLayout'", LinearLayout.class);
    target.pointRedemed = Utils.findRequiredViewAsType(source, R.id.point_redemed, "field 'pointRedemed'", TextView.class);
    target.textPointRedemed = Utils.findRequiredViewAsType(source, R.id.text_point_redemed, "field 'textPointRedemed'", TextView.class);
    target.pointRedemedLayout = Utils.findRequiredViewAsType(source, R.id.point_redemedLayout, "field 'pointRedemedLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PurchaseChildViewHolder target = this.target;
    // Guards against unbinding twice; the local copy lets the fields be cleared after this.target
    // has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these view references lets the row's views be garbage collected even if the holder
    // object itself stays reachable.
    target.storeName = null;
    target.textStoreName = null;
    target.storeLayout = null;
    target.billNo = null;
    target.textBillNo = null;
    target.billLayout = null;
    target.labelBalance = null;
    target.textBillAmt = null;
    target.billAmtLayout = null;
    target.pointAdded = null;
    target.textPointAdded = null;
    target.pointAddedLayout = null;
    target.pointAccured = null;
    target.textPointAccured = null;
    target.pointAccuredLayout = null;
    target.pointRedemed = null;
    target.textPointRedemed = null;
    target.pointRedemedLayout = null;
  }
}
