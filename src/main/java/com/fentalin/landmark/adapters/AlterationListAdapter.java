/*
 * Shows alteration bookings in a RecyclerView, one card per AlterationListDataItem.
 * onCreateViewHolder inflates the alteration_list_item layout, and the holder binds its views
 * through ButterKnife. onBindViewHolder then copies ten text values from the item at that position
 * and tints the status text by its status value. The list passed to the constructor is kept as is,
 * so the row count and contents follow whatever that list holds when the RecyclerView asks.
 */
package com.fentalin.landmark.adapters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fentalin.landmark.R;
import com.fentalin.landmark.model.AlterationListDataItem;

import java.util.List;

public class AlterationListAdapter extends RecyclerView.Adapter<AlterationListAdapter.AlterationListViewHolder> {
    Context context;

    /**
     * Holds the rows and is stored by reference, not copied. Changes made to it by the caller show
     * only after the adapter is notified.
     */
    List<AlterationListDataItem> alterationItems;

    public AlterationListAdapter(Context context, List<AlterationListDataItem> alterationItems) {
        this.context = context;
        this.alterationItems = alterationItems;
    }

    @Override
    public int getItemCount() {
        return alterationItems.size();
    }

    @Override
    public void onBindViewHolder(@NonNull AlterationListViewHolder holder, int position) {
        // The position comes from the RecyclerView and indexes straight into the list, so it must
        // lie between 0 and size minus 1 of the current list.
        AlterationListDataItem item = alterationItems.get(position);
        holder.dateOfBookingTV.setText(item.getDateOfBooking());
        holder.slipNoTV.setText(item.getSlipNumber());
        holder.customerNameTV.setText(item.getCustomerName());
        holder.addressTV.setText(item.getAddress());
        holder.salesmanNameTV.setText(item.getSalesmanName());
        holder.deliveryCityTV.setText(item.getDeliveryCity());
        holder.deliveryDateTV.setText(item.getDeliveryDate());
        holder.deliveryTimeTV.setText(item.getDeliveryTime());
        holder.remarksTV.setText(item.getRemarks());
        holder.statusTV.setText(item.getStatusname());
        // Status values are compared as strings: "1" is red, "2" yellow, "3" orange and "4" green.
        // For example, a value of "3" turns the status text orange. getStatusvalue must not return
        // null here, since equals is called on its result.
        if (item.getStatusvalue().equals("1")) {
            holder.statusTV.setTextColor(ContextCompat.getColor(context, R.color.colorRed));
        } else if (item.getStatusvalue().equals("2")){
            holder.statusTV.setTextColor(ContextCompat.getColor(context, R.color.yellowColor));
        } else if (item.getStatusvalue().equals("3")){
            holder.statusTV.setTextColor(ContextCompat.getColor(context, R.color.colorOrange));
        } else if (item.getStatusvalue().equals("4")){
            holder.statusTV.setTextColor(ContextCompat.getColor(context, R.color.greenColor));
        }
    }
    @NonNull
    @Override
    public AlterationListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        // Inflating with the parent but with attachToRoot false gives the row the parent's layout
        // params and leaves attaching it to the RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.alteration_list_item, parent, false);
        return new AlterationListViewHolder(view);
    }

    public class AlterationListViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.dateOfBookingTV)
        TextView dateOfBookingTV;
        @BindView(R.id.slipNoTV)
        TextView slipNoTV;
        @BindView(R.id.customerNameTV)
        TextView customerNameTV;
        @BindView(R.id.addressTV)
        TextView addressTV;
        @BindView(R.id.salesmanNameTV)
        TextView salesmanNameTV;
        @BindView(R.id.deliveryCityTV)
        TextView deliveryCityTV;
        @BindView(R.id.deliveryDateTV)
        TextView deliveryDateTV;
        @BindView(R.id.deliveryTimeTV)
        TextView deliveryTimeTV;
        @BindView(R.id.remarksTV)
        TextView remarksTV;
        @BindView(R.id.statusTV)
        TextView statusTV;
        @BindView(R.id.card_view)
        CardView cardView;
        public AlterationListViewHolder(@NonNull View itemView) {
            super(itemView);
            // The views are bound once per holder here, so each later onBindViewHolder only sets
            // text and colors on views found at creation.
            ButterKnife.bind(this,itemView);
        }
    }
}
