// Stand-in for MPAndroidChart (com.github.mikephil.charting), written for this app: only the members it calls.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.utils.MPPointF;

import java.util.ArrayList;
import java.util.List;

/** The slices of a pie with their colours; colours repeat when there are more slices. */
public class PieDataSet {

    private final List<PieEntry> entries;
    private final String label;
    private List<Integer> colors = new ArrayList<>();
    private boolean drawIcons = true;
    private float sliceSpace;
    private float selectionShift;
    private MPPointF iconsOffset;

    public PieDataSet(List<PieEntry> entries, String label) {
        this.entries = entries;
        this.label = label;
    }

    public int getEntryCount() {
        return entries.size();
    }

    public PieEntry getEntryForIndex(int index) {
        return entries.get(index);
    }

    public void setColors(List<Integer> colors) {
        this.colors = colors;
    }

    public int getColor(int index) {
        return colors.get(index % colors.size());
    }

    public void setDrawIcons(boolean enabled) {
        drawIcons = enabled;
    }

    public void setSliceSpace(float space) {
        sliceSpace = space;
    }

    public void setIconsOffset(MPPointF offset) {
        iconsOffset = offset;
    }

    public void setSelectionShift(float shift) {
        selectionShift = shift;
    }
}
