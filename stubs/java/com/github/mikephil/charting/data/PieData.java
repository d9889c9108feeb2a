// Stand-in for MPAndroidChart (com.github.mikephil.charting), written for this app: only the members it calls.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.formatter.PercentFormatter;

/** A pie chart's data: one data set and how its values are written. */
public class PieData {

    private final PieDataSet dataSet;
    private PercentFormatter valueFormatter;
    private float valueTextSize;
    private int valueTextColor;

    public PieData(PieDataSet dataSet) {
        this.dataSet = dataSet;
    }

    public PieDataSet getDataSet() {
        return dataSet;
    }

    public PercentFormatter getValueFormatter() {
        return valueFormatter;
    }

    public float getValueTextSize() {
        return valueTextSize;
    }

    public int getValueTextColor() {
        return valueTextColor;
    }

    public void setValueFormatter(PercentFormatter formatter) {
        valueFormatter = formatter;
    }

    public void setValueTextSize(float size) {
        valueTextSize = size;
    }

    public void setValueTextColor(int color) {
        valueTextColor = color;
    }
}
