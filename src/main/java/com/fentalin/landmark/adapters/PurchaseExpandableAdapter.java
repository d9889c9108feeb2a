/*
 * Feeds an animated expandable list in which each purchase is a group with exactly one child. The
 * group row shows the bill date and a rupee-prefixed amount. On the first group only, it also
 * shows a member card filled from the profile in Singleton. The child row shows the store, bill
 * number, amount and points for the same purchase, because both views index the shared purchases
 * list by groupPosition.
 */
package com.fentalin.landmark.adapters;

import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import com.fentalin.landmark.R;
import com.fentalin.landmark.model.UserProfileDetailsBean;
import com.fentalin.landmark.model.royalClub.TotalPurchaseList;
import com.fentalin.landmark.utils.AnimatedExpandableListView;
import com.fentalin.landmark.utils.Singleton;

import java.util.List;

public class PurchaseExpandableAdapter extends AnimatedExpandableListView.AnimatedExpandableListAdapter {

    FragmentActivity activity;
    List<TotalPurchaseList> purchases;
    private Animation animationUp, animationDown;
    /**
     * Overwritten by each getGroupView and getRealChildView call, so each field holds the card
     * from the most recently built row.
     */
    private CardView cardView1, cardView2;
    private View convertView;

    public PurchaseExpandableAdapter(FragmentActivity activity, List<TotalPurchaseList> purchases) {
        this.activity = activity;
        this.purchases = purchases;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return purchases.get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // With one child per group, groupPosition alone tells children apart.
        return groupPosition;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return purchases.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return purchases.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public boolean hasStableIds() {
        // Ids are positions, so they change whenever the list changes; that is why they are
        // declared unstable.
        return false;
    }


    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        LayoutInflater vi = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // A fresh row is inflated on every call without a parent, so the card visibility and texts
        // below are always set on a new view.
        View row = vi.inflate(R.layout.item_pur_title, null);
        TextView textDate = (TextView) row.findViewById(R.id.text_date);
        TextView textMemName = (TextView) row.findViewById(R.id.text_mem_name);
        TextView textMemCode = (TextView) row.findViewById(R.id.text_mem_code);
        TextView textAmount = (TextView) row.findViewById(R.id.text_amount);
        CardView cardView= (CardView) row.findViewById(R.id.cardView);
        cardView1 = (CardView) row.findViewById(R.id.cardView1);

        // Only group 0 shows the member card; a null profile in Singleton throws on the next line.
        if(groupPosition==0){
            UserProfileDetailsBean userProfileDetailsBean = Singleton.getInstance().userProfileDetailsBean;
            textMemName.setText(userProfileDetailsBean.getFirstname() + " " + userProfileDetailsBean.getMiddlename() + " " + userProfileDetailsBean.getLastname());
            textMemCode.setText("" + userProfileDetailsBean.getMembershipno());
            cardView.setVisibility(View.VISIBLE);
        }else {
            cardView.setVisibility(View.GONE);
        }
        textDate.setText(purchases.get(groupPosition).getBillDate());
        // The amount is appended after "₹ " in Java's default string form of getBillAmt's value.
        textAmount.setText("₹ "+purchases.get(groupPosition).getBillAmt());

        animationUp = AnimationUtils.loadAnimation(activity, R.anim.slide_bottom_up);
        animationDown = AnimationUtils.loadAnimation(activity, R.anim.slide_up_botton);
        return (row);
    }


    @Override
    public View getRealChildView(int groupPosition, int childPosition,
                                 boolean isLastChild, View convertView, ViewGroup parent) {

        // Reuses the recycled child view when one is given. The lookups below run either way, so
        // each bind rewrites every field.
        if (convertView == null) {
            LayoutInflater vi = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = vi.inflate(R.layout.item_pur_child, null);
        }
        // Indexed by groupPosition, not childPosition, so the child always shows its group's own
        // purchase.
        TotalPurchaseList totalPurchaseList = purchases.get(groupPosition);
        TextView textStoreName = (TextView) convertView.findViewById(R.id.text_store_name);
        TextView textBillNo = (TextView) convertView.findViewById(R.id.text_bill_no);
        TextView textBillAmt = (TextView) convertView.findViewById(R.id.text_bill_amt);
        TextView textAddedPoint = (TextView) convertView.findViewById(R.id.text_point_added);
        TextView textAccuredPoint = (TextView) convertView.findViewById(R.id.text_point_accured);
        TextView textRedemedPoint = (TextView) convertView.findViewById(R.id.text_point_redemed);

        cardView2= (CardView) convertView.findViewById(R.id.cardView1);
        textStoreName.setText(totalPurchaseList.getStoreName());
        // Prefixing "" turns each value into text, so int values never reach the setText(int)
        // resource-id overload.
        textBillNo.setText(""+totalPurchaseList.getBillNo());
        textBillAmt.setText(""+totalPurchaseList.getBillAmt());
        textAddedPoint.setText(""+totalPurchaseList.getPointsAdded());
        textAccuredPoint.setText(""+totalPurchaseList.getPointsAccrued());
        textRedemedPoint.setText(""+totalPurchaseList.getPointsRedemed());

        return convertView;
    }

    @Override
    public int getRealChildrenCount(int groupPosition) {
        // Fixed at one, which keeps getChildId and the groupPosition lookup above consistent.
        return 1;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Children report as selectable, so the list can deliver clicks on them.
        return true;
    }
}
