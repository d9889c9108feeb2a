package com.fentalin.landmark.model;

import java.util.List;

/**
 * One group of an expandable list: a title shown on the group row and the items shown as its
 * child rows.
 *
 * @param <T> the type of the child items
 */
public class ExpandableGroup<T> {

    private String title;
    private List<T> items;

    public ExpandableGroup(String title, List<T> items) {
        this.title = title;
        this.items = items;
    }

    public String getTitle() {
        return title;
    }

    public List<T> getItems() {
        return items;
    }

    /**
     * The number of child items; 0 when there are none.
     */
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }
}
