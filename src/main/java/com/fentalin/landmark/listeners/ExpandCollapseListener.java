/*
 * Callbacks receiving the flat start position and item count affected when a group expands or
 * collapses.
 */
package com.fentalin.landmark.listeners;

public interface ExpandCollapseListener {
    void onGroupExpanded(int positionStart, int itemCount);

    void onGroupCollapsed(int positionStart, int itemCount);
}
