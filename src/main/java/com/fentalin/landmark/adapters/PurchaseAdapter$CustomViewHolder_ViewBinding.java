/*
 * Fills the twenty-nine view fields of a PurchaseAdapter.CustomViewHolder from one inflated
 * purchase row, and clears them again. Each lookup finds a view by id and casts it to the field's
 * type. It fails with an exception naming the field when the id is absent, so the layout must
 * contain every id listed. unbind nulls the same fields and can run only once.
 */
package com.fentalin.landmark.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fentalin.landmark.R;

public class PurchaseAdapter$CustomViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are written. It becomes null once unbind has run, which is how a
   * second unbind is detected.
   */
  private PurchaseAdapter.CustomViewHolder target;

  /**
   * Must run on the main thread; ButterKnife.bind in the holder's constructor reaches it right
   * after inflation.
   */
  @UiThread
  public PurchaseAdapter$CustomViewHolder_ViewBinding(PurchaseAdapter.CustomViewHolder target,
      View source) {
    this.target = target;

    // The lookups are independent, so their order does not matter. A missing id stops binding at
    // that line and leaves the later fields unset.
    target.labelCategory1 = Utils.findRequiredViewAsType(source, R.id.labelCategory1, "field 'labelCategory1'", TextView.class);
    target.textMemName = Utils.findRequiredViewAsType(source, R.id.text_mem_name, "field 'textMemName'", TextView.class);
    // Layouts are bound as LinearLayout and the two cards as CardView. A view of another type
    // under these ids makes binding fail.
    target.cateLayout1 = Utils.findRequiredViewAsType(source, R.id.cateLayout1, "field 'cateLayout1'", LinearLayout.class);
    target.memCode = Utils.findRequiredViewAsType(source, R.id.mem_code, "field 'memCode'", TextView.class);
    target.textMemCode = Utils.findRequiredViewAsType(source, R.id.text_mem_code, "field 'textMemCode'", TextView.class);
    target.memLayout1 = Utils.findRequiredViewAsType(source, R.id.memLayout1, "field 'memLayout1'", LinearLayout.class);
    // cardView is the block that PurchaseAdapter shows only on the first row and hides on every
    // other row.
    target.cardView = Utils.findRequiredViewAsType(source, R.id.cardView, "field 'cardView'", CardView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    target.textDate = Utils.findRequiredViewAsType(source, R.id.text_date, "field 'textDate'", TextView.class);
    target.nameLayout = Utils.findRequiredViewAsType(source, R.id.nameLayout, "field 'nameLayout'", LinearLayout.class);
    target.storeName = Utils.findRequiredViewAsType(source, R.id.store_name, "field 'storeName'", TextView.class);
    target.textStoreName = Utils.findRequiredViewAsType(source, R.id.text_store_name, "field 'textStoreName'", TextView.class);
    target.storeLayout = Utils.findRequiredViewAsType(source, R.id.storeLayout, "field 'storeLayout'", LinearLayout.class);
    target.billNo = Utils.findRequiredViewAsType(source, R.id.bill_no, "field 'billNo'", TextView.class);
    target.textBillNo = Utils.findRequiredViewAsType(source, R.id.text_bill_no, "field 'textBillNo'", TextView.class);
    target.billLayout = Utils.findRequiredViewAsType(source, R.id.billLayout, "field 'billLayout'", LinearLayout.class);
    target.labelBalance = Utils.findRequiredViewAsType(source, R.id.labelBalance, "field 'labelBalance'", TextView.class);
    target.textBillAmt = Utils.findRequiredViewAsType(source, R.id.text_bill_amt, "field 'textBillAmt'", TextView.class);
    target.billAmtLayout = Utils.findRequiredViewAsType(source, R.id.bill_amtLayout, "field 'billAmtLayout'", LinearLayout.class);
    // Each value field pairs with a label TextView and a LinearLayout wrapper. PurchaseAdapter
    // writes text only to the text_ fields.
    target.pointAdded = Utils.findRequiredViewAsType(source, R.id.point_added, "field 'pointAdded'", TextView.class);
    target.textPointAdded = Utils.findRequiredViewAsType(source, R.id.text_point_added, "field 'textPointAdded'", TextView.class);
    target.pointAddedLayout = Utils.findRequiredViewAsType(source, R.id.point_addedLayout, "field 'pointAddedLayout'", LinearLayout.class);
    target.pointAccured = Utils.findRequiredViewAsType(source, R.id.point_accured, "field 'pointAccured'", TextView.class);
    target.textPointAccured = Utils.findRequiredViewAsType(source, R.id.text_point_accured, "field 'textPointAccured'", TextView.class);
    target.pointAccuredLayout = Utils.findRequiredViewAsType(source, R.id.point_accuredLayout, "field 'pointAccuredLayout'", LinearLayout.class);
    target.pointRedemed = Utils.findRequiredViewAsType(source, R.id.point_redemed, "field 'pointRedemed'", TextView.class);
    target.textPointRedemed = Utils.findRequiredViewAsType(source, R.id.text_point_redemed, "field 'textPointRedemed'", TextView.class);
    target.pointRedemedLayout = Utils.findRequiredViewAsType(source, R.id.point_redemedLayout, "field 'pointRedemedLayout'", LinearLayout.class);
    target.cardView1 = Utils.findRequiredViewAsType(source, R.id.cardView1, "field 'cardView1'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local first, so the fields can still be nulled after target is reset.
    PurchaseAdapter.CustomViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Reset before the fields, so any later unbind on this object throws instead of nulling a
    // holder twice.
    this.target = null;

    // Nulling each field drops the holder's references to the row's views; the holder must not
    // read them after this point.
    target.labelCategory1 = null;
    target.textMemName = null;
    target.cateLayout1 = null;
    target.memCode = null;
    target.textMemCode = null;
    target.memLayout1 = null;
    target.cardView = null;
    target.date = null;
    target.textDate = null;
    target.nameLayout = null;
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
    target.cardView1 = null;
  }
}
