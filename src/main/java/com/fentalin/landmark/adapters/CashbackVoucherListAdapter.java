/*
 * Shows cashback vouchers as colored cards and hands the tapped voucher to a listener. The
 * constructor keeps the activity as the context for inflation and resources, along with the
 * voucher list and the listener. onCreateViewHolder inflates cashback_voucher_item_layout1, and
 * onBindViewHolder sets the amount, number, background, amount color and status text from the item
 * at that position. Clicks pass the item itself to the listener, except for vouchers of type 2.
 */
package com.fentalin.landmark.adapters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fentalin.landmark.R;
import com.fentalin.landmark.model.CBCouponsDetailItem;

import java.util.List;

public class CashbackVoucherListAdapter extends RecyclerView.Adapter<CashbackVoucherListAdapter.CashbackVoucherViewHolder> {
    Context context;
    CashbackVoucherClickListerner clickListener;
    List<CBCouponsDetailItem>vouchers;

    public CashbackVoucherListAdapter(FragmentActivity context, List<CBCouponsDetailItem> vouchers, CashbackVoucherClickListerner clickListener) {
        this.context = context;
        this.clickListener = clickListener;
        this.vouchers = vouchers;
    }

    @Override
    public int getItemCount() {
        return vouchers.size();
    }

    @Override
    public void onBindViewHolder(@NonNull CashbackVoucherViewHolder holder, int position) {
        CBCouponsDetailItem item = vouchers.get(position);
        // The amount is prefixed with the rupee sign, so an amount of 500 reads "₹500".
        holder.couponAmountTV.setText("₹"+item.getCouponAmt());
        // getCouponNo must not return null because it is trimmed. Leading and trailing blanks are
        // dropped before display.
        holder.couponNumberTV.setText(item.getCouponNo().trim());
        // A non-zero coupon code takes the yellow background, a black amount and no status text,
        // whatever type it has.
        if (item.getCouponCode() != 0) {
            holder.couponAmountTV.setTextColor(context.getResources().getColor(R.color.blackcolor));
            holder.mainLayout.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.yellow_shaped_bg));
            holder.couponStatusTV.setText("");
        } else {
            // When the coupon code is 0, the type picks the look. Type 1 gets green and "Used",
            // type 0 gets pink and "Unused", and any other value gets gray with a gray amount and
            // "Expired". For example, type 2 lands in the gray branch.
            if (item.getType()==1) {
                holder.couponAmountTV.setTextColor(context.getResources().getColor(R.color.blackcolor));
                holder.mainLayout.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.green_shaped_bg));
                holder.couponStatusTV.setText("Used");
            } else if (item.getType()==0) {
                holder.couponAmountTV.setTextColor(context.getResources().getColor(R.color.blackcolor));
                holder.mainLayout.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.pink_shaped_bg));
                holder.couponStatusTV.setText("Unused");

            } else {
                holder.couponAmountTV.setTextColor(context.getResources().getColor(R.color.gray));
                holder.mainLayout.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.gray_shaped_bg));
                holder.couponStatusTV.setText("Expired");
            }
        }
        // A new listener is set on every bind and replaces the one left from the view's previous
        // voucher. The closure holds this bind's item, so a recycled row reports its current
        // voucher.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only type 2 is held back. Any other type reaches the listener, including a
                // yellow card with a non-zero coupon code. For example, a type 1 voucher with code
                // 0 shows "Used" and is still passed on.
                if (item.getType()!=2) {
                    clickListener.onClickCashBackVoucher(item);
                }
            }
        });
    }
    @NonNull
    @Override
    public CashbackVoucherViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.cashback_voucher_item_layout1, viewGroup,false);
        return new CashbackVoucherViewHolder(view);
    }

    public class CashbackVoucherViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.couponImage)
        ImageView couponImage;
        @BindView(R.id.couponAmountTV)
        TextView couponAmountTV;
        @BindView(R.id.couponNumberTV)
        TextView couponNumberTV;
        @BindView(R.id.couponStatusTV)
        TextView couponStatusTV;
        @BindView(R.id.mainLayout)
        RelativeLayout mainLayout;
        public CashbackVoucherViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface CashbackVoucherClickListerner {
        void onClickCashBackVoucher(CBCouponsDetailItem item);
    }
}
