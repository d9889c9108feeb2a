/*
 * Lists coupon details in a RecyclerView, one coupon_item row per CouponDetailData.
 * onCreateViewHolder inflates the row, and the static ViewHolder binds its views through
 * ButterKnife. onBindViewHolder copies the number, type, percentage, issue and expiry dates and
 * status text from the item at that position. The list is kept by reference, so its current size
 * is the row count.
 */
package com.fentalin.landmark.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fentalin.landmark.R;
import com.fentalin.landmark.model.CouponDetailData;

import java.util.List;

public class CouponDetailAdapter extends RecyclerView.Adapter<CouponDetailAdapter.ViewHolder>{
    Context context;
    List<CouponDetailData> details;
    public CouponDetailAdapter(Context context, List<CouponDetailData> details) {

        this.context = context;
        this.details = details;
    }

    @Override
    public int getItemCount() {
        return details.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        CouponDetailData detailData = details.get(position);
        holder.coupanNumber.setText(detailData.getCouponNo());
        holder.coupanType.setText(detailData.getCouponType());
        // The percentage is joined as is with a percent sign, so 15 shows as "15%". No rounding or
        // number format is applied.
        holder.couponPer.setText(detailData.getCouponPer()+"%");
        holder.expiryDate.setText(detailData.getExipryDate());
        holder.issueDate.setText(detailData.getIssueDate());
        holder.status.setText(detailData.getCoupStatus());
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.coupon_item, parent, false);
        return new ViewHolder(view);
    }


    /**
     * Declared static, so a holder keeps no reference to the adapter. onBindViewHolder reads only
     * the holder's view fields.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.coupanImage)
        ImageView coupanImage;
        @BindView(R.id.coupanNumber)
        TextView coupanNumber;
        @BindView(R.id.coupanType)
        TextView coupanType;
        @BindView(R.id.couponPer)
        TextView couponPer;
        @BindView(R.id.issueDate)
        TextView issueDate;
        @BindView(R.id.expiryDate)
        TextView expiryDate;
        @BindView(R.id.status)
        TextView status;

        public ViewHolder(View view)
        {
            super(view);
            ButterKnife.bind(this,view);
        }
    }
}
