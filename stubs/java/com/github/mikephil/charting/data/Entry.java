// Stand-in for MPAndroidChart (com.github.mikephil.charting), written for this app: only the members it calls.
package com.github.mikephil.charting.data;

/** One value of a chart. */
public class Entry {

    private final float y;

    public Entry(float y) {
        this.y = y;
    }

    public float getY() {
        return y;
    }
}
