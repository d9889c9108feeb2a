// Stand-in for MPAndroidChart (com.github.mikephil.charting), written for this app: only the members it calls.
package com.github.mikephil.charting.utils;

import android.graphics.Color;

/** Ready colour sets for charts. */
public class ColorTemplate {

    public static final int[] MATERIAL_COLORS = {
            Color.rgb(46, 204, 113), Color.rgb(241, 196, 15), Color.rgb(231, 76, 60), Color.rgb(52, 152, 219)
    };

    public static int getHoloBlue() {
        return Color.rgb(51, 181, 229);
    }
}
