/*
 * Callback reporting the index of the tab that was selected.
 */
package com.fentalin.landmark.interfaces;

public interface TabSelectionListener {
    public void onTabSelection(int tabPos);

}
