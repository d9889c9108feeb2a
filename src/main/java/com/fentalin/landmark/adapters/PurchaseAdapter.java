/*
 * Lists purchase records in a RecyclerView, one row per TotalPurchaseList entry. Each row gets the
 * date, store, bill number, amount and three points figures. Only the first row also shows a
 * member card with the name and membership number from the profile held in Singleton; every other
 * row hides that card. Views come from CustomViewHolder, whose fields ButterKnife fills when the
 * holder is created.
 */
package com.fentalin.landmark.adapters;

import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fentalin.landmark.R;
import com.fentalin.landmark.model.UserProfileDetailsBean;
import com.fentalin.landmark.model.royalClub.TotalPurchaseList;
import com.fentalin.landmark.utils.Singleton;

import java.util.List;

public class PurchaseAdapter extends RecyclerView.Adapter<PurchaseAdapter.CustomViewHolder> {

    /**
     * Held by reference and read on each bind. The adapter never copies or changes it, so the
     * caller must notify the adapter after editing the list.
     */
    List<TotalPurchaseList> purchases;

    public PurchaseAdapter(List<TotalPurchaseList> purchases) {
        this.purchases = purchases;
    }

    @Override
    public int getItemCount() {
        return purchases.size();
    }

    @Override
    public void onBindViewHolder(CustomViewHolder holder, final int position) {
        // Rows map one-to-one onto list indices, so position must be below purchases.size().
        TotalPurchaseList totalPurchaseList = purchases.get(position);
        // Position 0 carries the member card. For example, with three purchases only the top row
        // shows the name and code, and rows 1 and 2 hide the card.
        if (position == 0) {
            // The profile must be set before the list binds; a null profile throws on the next
            // line.
            UserProfileDetailsBean userProfileDetailsBean = Singleton.getInstance().userProfileDetailsBean;
            // Joins the first, middle and last name with single spaces, using the middle name
            // exactly as returned.
            holder.textMemName.setText(userProfileDetailsBean.getFirstname() + " " + userProfileDetailsBean.getMiddlename() + " " + userProfileDetailsBean.getLastname());
            // Prepending an empty string turns the value into text. If the getter returns an int,
            // setText would otherwise read it as a string resource id.
            holder.textMemCode.setText("" + userProfileDetailsBean.getMembershipno());
            holder.cardView.setVisibility(View.VISIBLE);
            // These purchase fields are filled the same way in both branches; only the member card
            // differs.
            holder.textDate.setText(totalPurchaseList.getBillDate());
            holder.textStoreName.setText(totalPurchaseList.getStoreName());
            holder.textBillNo.setText("" + totalPurchaseList.getBillNo());
            holder.textBillAmt.setText("" + totalPurchaseList.getBillAmt());
            holder.textPointAdded.setText("" + totalPurchaseList.getPointsAdded());
            holder.textPointAccured.setText("" + totalPurchaseList.getPointsAccrued());
            holder.textPointRedemed.setText("" + totalPurchaseList.getPointsRedemed() + "");
        } else {
            // Hiding the card explicitly matters because a recycled holder last bound at position
            // 0 arrives with the card visible.
            holder.cardView.setVisibility(View.GONE);
            holder.textDate.setText(totalPurchaseList.getBillDate());
            holder.textStoreName.setText(totalPurchaseList.getStoreName());
            holder.textBillNo.setText("" + totalPurchaseList.getBillNo());
            holder.textBillAmt.setText("" + totalPurchaseList.getBillAmt());
            holder.textPointAdded.setText("" + totalPurchaseList.getPointsAdded());
            holder.textPointAccured.setText("" + totalPurchaseList.getPointsAccrued());
            holder.textPointRedemed.setText("" + totalPurchaseList.getPointsRedemed() + "");
        }
    }


    @Override
    public CustomViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated without attaching; the RecyclerView adds the view itself, and passing the
        // parent lets the row's layout params apply.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_purchase, viewGroup, false);
        return new CustomViewHolder(view);
    }


    /**
     * Holds the item_purchase views by id. Label views are bound too, but this adapter writes only
     * to the text_ views and cardView.
     */
    public class CustomViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.labelCategory1)
        TextView labelCategory1;
        @BindView(R.id.text_mem_name)
        TextView textMemName;
        @BindView(R.id.cateLayout1)
        LinearLayout cateLayout1;
        @BindView(R.id.mem_code)
        TextView memCode;
        @BindView(R.id.text_mem_code)
        TextView textMemCode;
        @BindView(R.id.memLayout1)
        LinearLayout memLayout1;
        @BindView(R.id.cardView)
        CardView cardView;
        @BindView(R.id.date)
        TextView date;
        @BindView(R.id.text_date)
        TextView textDate;
        @BindView(R.id.nameLayout)
        LinearLayout nameLayout;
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
        @BindView(R.id.cardView1)
        CardView cardView1;

        public CustomViewHolder(View view) {
            super(view);
            // Binding happens once per holder, so onBindViewHolder only sets content and
            // visibility.
            ButterKnife.bind(this, view);
        }
    }
}
