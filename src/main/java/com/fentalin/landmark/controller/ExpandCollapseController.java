package com.fentalin.landmark.controller;

import com.fentalin.landmark.listeners.ExpandCollapseListener;
import com.fentalin.landmark.model.ExpandableGroup;
import com.fentalin.landmark.model.ExpandableList;
import com.fentalin.landmark.model.ExpandableListPosition;

/**
 * Keeps the expanded/collapsed state of each group in the ExpandableList in step with the
 * listener, so the listener can insert or remove child rows.
 */
public class ExpandCollapseController {

    private ExpandableList expandableList;
    /**
     * -1 means no group is recorded as opened by toggleGroup.
     */
    private int position = -1;
    private ExpandCollapseListener listener;

    /**
     * Constructor
     * @param expandableList The data model for this expandable list
     * @param listener An ExpandCollapseListener to report changes to
     */
    public ExpandCollapseController(ExpandableList expandableList, ExpandCollapseListener listener) {
        this.expandableList = expandableList;
        this.listener = listener;
    }

    private void collapseGroup(ExpandableListPosition position) {
        expandableList.expandedGroupIndexes.put(position.groupPos, false);
        if (listener != null) {
            // The reported range starts one past the group's own row, at its first child, and
            // spans its item count. For example, a group at flat index 3 with 4 items reports rows
            // 4 to 7.
            listener.onGroupCollapsed(expandableList.getFlattenedGroupIndex(position) + 1, expandableList.groups.get(position.groupPos).getItemCount());
        }
    }

    private void expandGroup(ExpandableListPosition position) {
        expandableList.expandedGroupIndexes.put(position.groupPos, true);
        if (listener != null) {
            // Same range as on collapse: a group at flat index 3 with 4 items reports rows 4 to 7
            // as inserted.
            listener.onGroupExpanded(expandableList.getFlattenedGroupIndex(position) + 1, expandableList.groups.get(position.groupPos).getItemCount());
        }
    }

    /**
     * Checks if a given expandable list position is expanded.
     * You can use this method if you need to check if an element is expanded or collapsed, for example if you
     * need to set a custom resource for your expand/collapse indicator.
     * @param flatPos The flat list position being requested
     * @return True if the position represents an expanded group, false if otherwise
     */
    public boolean isGroupExpanded(int flatPos) {
        ExpandableListPosition pos = expandableList.getUnflattenedPosition(flatPos);
        return expandableList.expandedGroupIndexes.get(pos.groupPos);
    }

    /**
     * Checks if a given expandable group is expanded.
     * You can use this method if you need to check if a group is expanded or collapsed, for example if you
     * need to set a custom resource for your expand/collapse indicator.
     * @param g The group being requested
     * @return True if the group is expanded, false if otherwise
     */
    public boolean isGroupExpanded(ExpandableGroup g) {
        int groupPos = expandableList.groups.indexOf(g);
        return expandableList.expandedGroupIndexes.get(groupPos);
    }

    /**
     * Expand/collapse a group in the expandable list.
     *
     * If the group represents a collapsed group, this method expands it.
     * If the group represents an expanded group, this method collapses it.
     * A previously opened group is collapsed first.
     *
     * Use this method in response to a user click event.
     *
     * @param flatPos The flat list position of the group
     * @return True if the requested group was expanded before the call (and is now collapsed), false otherwise
     */
    public boolean toggleGroup(int flatPos) {
        // Converting flat-position to its unflattened state, so we can find the right group
        // to expand/collapse.
        ExpandableListPosition pos = expandableList.getUnflattenedPosition(flatPos);
        // Read before any collapse below, so the return value reflects the state before the call.
        boolean expanded = expandableList.expandedGroupIndexes.get(pos.groupPos);
        // Only one group stays open: an earlier opened group is collapsed before the requested one
        // is handled.
        if (position != -1 && position != flatPos) {
            ExpandableListPosition p = expandableList.getUnflattenedPosition(position);

            // collapse the previously opened group if it is still expanded
            if (expandableList.expandedGroupIndexes.get(p.groupPos)) {
                collapseGroup(p);
            }
            // Cleared whether or not a collapse happened, so the old group is not handled again.
            position = -1;
        }

        if (expanded) {
            collapseGroup(pos);
        } else {
            position=pos.groupPos;
            expandGroup(pos);
        }

        // True means the group was open and is now collapsed.
        return expanded;
    }

}
