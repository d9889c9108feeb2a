/*
 * Callback through which a back-button press is forwarded to the implementer.
 */
package com.fentalin.landmark.interfaces;

public interface OnBackPressedListener {
    void onBackPressed();
}
