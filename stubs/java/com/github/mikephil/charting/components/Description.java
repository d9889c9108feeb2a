// Stand-in for MPAndroidChart (com.github.mikephil.charting), written for this app: only the members it calls.
package com.github.mikephil.charting.components;

/** The chart's description text; here only whether it shows. */
public class Description {

    private boolean enabled = true;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
