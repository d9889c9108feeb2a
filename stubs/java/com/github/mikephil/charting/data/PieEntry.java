// Stand-in for MPAndroidChart (com.github.mikephil.charting), written for this app: only the members it calls.
package com.github.mikephil.charting.data;

import android.graphics.drawable.Drawable;

/** One slice: its value, label and icon. */
public class PieEntry extends Entry {

    private final String label;
    private final Drawable icon;

    public PieEntry(float value, String label, Drawable icon) {
        super(value);
        this.label = label;
        this.icon = icon;
    }

    public String getLabel() {
        return label;
    }
}
