package com.fentalin.landmark.viewholders;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.fentalin.landmark.listeners.OnGroupClickListener;

/**
 * A group row: a click toggles its group, and the row then shows itself expanded or collapsed.
 */
public abstract class GroupViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    private OnGroupClickListener listener;

    public GroupViewHolder(View itemView) {
        super(itemView);
        itemView.setOnClickListener(this);
    }

    public void setOnGroupClickListener(OnGroupClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        // The listener answers true when the group was open and is now collapsed.
        if (listener != null) {
            if (listener.onGroupClick(getAdapterPosition())) {
                collapse();
            } else {
                expand();
            }
        }
    }

    public void expand() {
    }

    public void collapse() {
    }
}
