/*
 * Holds the views of one purchase row and fills them from a TotalPurchaseList. The constructor
 * binds every annotated field against the row view through ButterKnife. setChildView then writes
 * the store name, bill number, bill amount and the three point figures into the value TextViews.
 */
package com.fentalin.landmark.viewholders;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fentalin.landmark.R;
import com.fentalin.landmark.model.royalClub.TotalPurchaseList;

public class PurchaseChildViewHolder extends ChildViewHolder {

    /**
     * The label TextViews and the LinearLayout rows are bound but never changed by setChildView;
     * only the text_ value fields change from row to row.
     */
    @BindView(R.id.store_name)
    TextView storeName;
    @BindView(R.id.text_store_name)
    TextView textStoreName;
    @BindView(R.id.storeLayout)
    LinearLayout storeLayout;
    @BindView(R.id.bill_no)
    TextView billNo;
    @BindView(R.id.text_bill_no)
    TextView textBillNo;
    @BindView(R.id.billLayout)
    LinearLayout billLayout;
    @BindView(R.id.labelBalance)
    TextView labelBalance;
    @BindView(R.id.text_bill_amt)
    TextView textBillAmt;
    @BindView(R.id.bill_amtLayout)
    LinearLayout billAmtLayout;
    @BindView(R.id.point_added)
    TextView pointAdded;
    @BindView(R.id.text_point_added)
    TextView textPointAdded;
    @BindView(R.id.point_addedLayout)
    LinearLayout pointAddedLayout;
    @BindView(R.id.point_accured)
    TextView pointAccured;
    @BindView(R.id.text_point_accured)
    TextView textPointAccured;
    @BindView(R.id.point_accuredLayout)
    LinearLayout pointAccuredLayout;
    @BindView(R.id.point_redemed)
    TextView pointRedemed;
    @BindView(R.id.text_point_redemed)
    TextView textPointRedemed;
    @BindView(R.id.point_redemedLayout)
    LinearLayout pointRedemedLayout;

    public PurchaseChildViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void setChildView(TotalPurchaseList totalPurchaseList) {

        textStoreName.setText(totalPurchaseList.getStoreName());
        // Concatenating with an empty string turns each value into text. If a getter returns an
        // int, this stops setText from reading it as a string resource id, so a bill number of
        // 1042 shows as "1042".
        textBillNo.setText(""+totalPurchaseList.getBillNo());
        textBillAmt.setText(""+totalPurchaseList.getBillAmt());
        textPointAdded.setText(""+totalPurchaseList.getPointsAdded());
        textPointAccured.setText(""+totalPurchaseList.getPointsAccrued());
        textPointRedemed.setText(""+totalPurchaseList.getPointsRedemed());
    }
}
