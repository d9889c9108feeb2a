/*
 * Callback that asks the implementer to show a new toolbar title.
 */
package com.fentalin.landmark.interfaces;

public interface ToolbarTitleChangeListener {
    void setToolbarTitle(String title);
}
