package com.fentalin.landmark.model;

import android.util.SparseBooleanArray;

import java.util.List;

/**
 * The groups of an expandable list and which of them are expanded, with the conversions between
 * a flat row position and a group/child position. A collapsed group takes one row; an expanded
 * group takes one row plus one per item. Every group starts collapsed.
 */
public class ExpandableList {

    public List<? extends ExpandableGroup> groups;
    /**
     * Expanded state by group index; a group with no entry reads as collapsed.
     */
    public SparseBooleanArray expandedGroupIndexes;

    public ExpandableList(List<? extends ExpandableGroup> groups) {
        this.groups = groups;
        this.expandedGroupIndexes = new SparseBooleanArray();
    }

    private int numberOfVisibleItemsInGroup(int group) {
        if (expandedGroupIndexes.get(group)) {
            return groups.get(group).getItemCount() + 1;
        }
        return 1;
    }

    /**
     * The number of rows shown: every group row plus the child rows of the expanded groups.
     */
    public int getVisibleItemCount() {
        int count = 0;
        for (int i = 0; i < groups.size(); i++) {
            count += numberOfVisibleItemsInGroup(i);
        }
        return count;
    }

    /**
     * Turns a flat row position into its group and child position.
     *
     * @throws IndexOutOfBoundsException if flatPos is not a visible row
     */
    public ExpandableListPosition getUnflattenedPosition(int flatPos) {
        int remaining = flatPos;
        for (int i = 0; i < groups.size(); i++) {
            int visible = numberOfVisibleItemsInGroup(i);
            if (remaining == 0) {
                return ExpandableListPosition.obtain(ExpandableListPosition.GROUP, i, -1, flatPos);
            } else if (remaining < visible) {
                return ExpandableListPosition.obtain(ExpandableListPosition.CHILD, i, remaining - 1, flatPos);
            }
            remaining -= visible;
        }
        throw new IndexOutOfBoundsException("No visible row at flat position " + flatPos);
    }

    /**
     * The flat row position of the group row of the given position's group.
     */
    public int getFlattenedGroupIndex(ExpandableListPosition listPosition) {
        int flatPos = 0;
        for (int i = 0; i < listPosition.groupPos; i++) {
            flatPos += numberOfVisibleItemsInGroup(i);
        }
        return flatPos;
    }

    public ExpandableGroup getExpandableGroup(ExpandableListPosition listPosition) {
        return groups.get(listPosition.groupPos);
    }
}
