/*
 * Callbacks told which ExpandableGroup object was expanded or collapsed, instead of a position
 * range.
 */
package com.fentalin.landmark.listeners;

import com.fentalin.landmark.model.ExpandableGroup;

public interface GroupExpandCollapseListener {
    void onGroupExpanded(ExpandableGroup group);
    void onGroupCollapsed(ExpandableGroup group);
}
