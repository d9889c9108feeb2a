/*
 * Binds an expandable purchase list in which each group is a ProductModel whose items are
 * TotalPurchaseList entries. The base class supplies each group and child index. This class
 * inflates the header and child layouts and hands the group, or the chosen purchase, to its view
 * holder to fill.
 */
package com.fentalin.landmark.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fentalin.landmark.R;
import com.fentalin.landmark.model.ExpandableGroup;
import com.fentalin.landmark.model.royalClub.ProductModel;
import com.fentalin.landmark.model.royalClub.TotalPurchaseList;
import com.fentalin.landmark.viewholders.PurchaseChildViewHolder;
import com.fentalin.landmark.viewholders.PurchaseViewHolder;

import java.util.List;

public class PurchaseAdapter1 extends ExpandableRecyclerViewAdapter<PurchaseViewHolder, PurchaseChildViewHolder> {
    public PurchaseAdapter1(List<? extends ExpandableGroup> groups) {
        super(groups);
    }

    @Override
    public PurchaseViewHolder onCreateGroupViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.purchase_detail_adapter_list_header, parent, false);
        return new PurchaseViewHolder(v);
    }

    @Override
    public PurchaseChildViewHolder onCreateChildViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.purchase_category_adapter_child_layout, parent, false);
        return new PurchaseChildViewHolder(v);
    }

    @Override
    public void onBindChildViewHolder(PurchaseChildViewHolder holder, int flatPosition, ExpandableGroup group, int childIndex) {
        // Every group passed in must be a ProductModel, or this cast throws ClassCastException.
        ProductModel productModel = (ProductModel) group;
        // childIndex picks the purchase within this group's own item list.
        TotalPurchaseList purchase=productModel.getItems().get(childIndex);
        holder.setChildView(purchase);

    }

    @Override
    public void onBindGroupViewHolder(PurchaseViewHolder holder, int flatPosition, ExpandableGroup group) {
        // The header receives the whole group, so the holder decides which of its fields to show.
        holder.setHeader_title(group);

    }

}
