/*
 * Plain RecyclerView.ViewHolder subclass that adds nothing and serves as the base that
 * PurchaseChildViewHolder extends.
 */
package com.fentalin.landmark.viewholders;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public class ChildViewHolder extends RecyclerView.ViewHolder {

    public ChildViewHolder(View itemView) {
        super(itemView);
    }
}
