/*
 * Binds BrandPurFragment's pie chart field from its layout and clears it on unbind.
 * findRequiredViewAsType throws if chart1 is missing or is not a PieChart. A second unbind throws
 * because target is cleared first.
 */
package com.fentalin.landmark.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.PieChart;
import com.fentalin.landmark.R;

public class BrandPurFragment_ViewBinding implements Unbinder {
    private BrandPurFragment target;

    @UiThread
    public BrandPurFragment_ViewBinding(BrandPurFragment target, View source) {
        this.target = target;

        target.mChart = Utils.findRequiredViewAsType(source, R.id.chart1, "field 'mChart'", PieChart.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BrandPurFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mChart = null;
    }
}
