/*
 * Maps RecyclerView's flat positions onto groups and children through one ExpandableList, which
 * the adapter and its ExpandCollapseController share. Counting rows and finding view types and
 * bindings all read that list's expanded state. Subclasses supply the holders and binding through
 * the four abstract methods. A tap on a group row goes to the controller, and this adapter's
 * onGroupExpanded and onGroupCollapsed report the rows that appear or vanish as inserted or
 * removed ranges.
 */
package com.fentalin.landmark.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.fentalin.landmark.controller.ExpandCollapseController;
import com.fentalin.landmark.listeners.ExpandCollapseListener;
import com.fentalin.landmark.listeners.OnGroupClickListener;
import com.fentalin.landmark.model.ExpandableGroup;
import com.fentalin.landmark.model.ExpandableList;
import com.fentalin.landmark.model.ExpandableListPosition;
import com.fentalin.landmark.viewholders.ChildViewHolder;
import com.fentalin.landmark.viewholders.GroupViewHolder;

import java.util.List;

/**
 * A RecyclerView adapter over expandable groups: a row for each group and, while a group is
 * expanded, a row for each of its items. Tapping a group row expands or collapses it.
 */
public abstract class ExpandableRecyclerViewAdapter<GVH extends GroupViewHolder, CVH extends ChildViewHolder>
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ExpandCollapseListener, OnGroupClickListener {

    /**
     * Protected so subclasses can read the groups; the controller holds this same instance, so its
     * expand state is the one the adapter reads.
     */
    protected ExpandableList expandableList;
    private final ExpandCollapseController expandCollapseController;

    public ExpandableRecyclerViewAdapter(List<? extends ExpandableGroup> groups) {
        expandableList = new ExpandableList(groups);
        // Needs expandableList already set, since the controller is handed that list together with
        // this adapter as its listener.
        expandCollapseController = new ExpandCollapseController(expandableList, this);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType comes from getItemViewType, so it is GROUP (2) or CHILD (1); any value other
        // than GROUP gets a child holder.
        if (viewType == ExpandableListPosition.GROUP) {
            GVH holder = onCreateGroupViewHolder(parent, viewType);
            // Only group holders get a click listener, which routes their taps to onGroupClick.
            holder.setOnGroupClickListener(this);
            return holder;
        }
        return onCreateChildViewHolder(parent, viewType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // With group A expanded with 2 items and group B collapsed, rows are 0 A, 1 and 2 A's
        // children, and 3 B; position 2 unflattens to CHILD, group 0, childPos 1.
        ExpandableListPosition listPosition = expandableList.getUnflattenedPosition(position);
        ExpandableGroup group = expandableList.getExpandableGroup(listPosition);
        if (listPosition.type == ExpandableListPosition.GROUP) {
            onBindGroupViewHolder((GVH) holder, position, group);
        } else {
            // childPos is the zero-based index into the group's items.
            onBindChildViewHolder((CVH) holder, position, group, listPosition.childPos);
        }
    }

    @Override
    public int getItemCount() {
        // Recomputed by walking every group on each call.
        return expandableList.getVisibleItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        // Walks the groups from the first each call, so the cost grows with the group count.
        return expandableList.getUnflattenedPosition(position).type;
    }

    @Override
    public void onGroupExpanded(int positionStart, int itemCount) {
        notifyItemRangeInserted(positionStart, itemCount);
    }

    @Override
    public void onGroupCollapsed(int positionStart, int itemCount) {
        notifyItemRangeRemoved(positionStart, itemCount);
    }

    @Override
    public boolean onGroupClick(int flatPos) {
        return expandCollapseController.toggleGroup(flatPos);
    }

    /**
     * Called only for the GROUP view type; the returned holder gets this adapter as its click
     * listener.
     */
    public abstract GVH onCreateGroupViewHolder(ViewGroup parent, int viewType);

    public abstract CVH onCreateChildViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindChildViewHolder(CVH holder, int flatPosition, ExpandableGroup group, int childIndex);

    public abstract void onBindGroupViewHolder(GVH holder, int flatPosition, ExpandableGroup group);
}
