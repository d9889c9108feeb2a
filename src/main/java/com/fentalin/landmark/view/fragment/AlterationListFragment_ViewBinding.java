/*
 * Connects AlterationListFragment's view fields to the views of its inflated layout, and clears
 * them again. The constructor looks up each id in source and assigns the view to the matching
 * field. Butter Knife's findRequiredViewAsType throws IllegalStateException when an id is absent
 * or the view has another type, so a layout change shows up at bind time. unbind nulls every field
 * it set, which is what the fragment's answer callbacks test. Clearing target makes a second
 * unbind throw.
 */
package com.fentalin.landmark.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fentalin.landmark.R;

public class AlterationListFragment_ViewBinding implements Unbinder {
    private AlterationListFragment target;

    @UiThread
    public AlterationListFragment_ViewBinding(AlterationListFragment target, View source) {
        this.target = target;

        target.alterationListRecyclerView = Utils.findRequiredViewAsType(source, R.id.alterationListRecyclerView, "field 'alterationListRecyclerView'", RecyclerView.class);
        target.appLogo = Utils.findRequiredViewAsType(source, R.id.app_logo, "field 'appLogo'", ImageView.class);
        target.message = Utils.findRequiredViewAsType(source, R.id.message, "field 'message'", TextView.class);
        target.rlNoData = Utils.findRequiredViewAsType(source, R.id.rl_noData, "field 'rlNoData'", RelativeLayout.class);
        target.emprtyImage = Utils.findRequiredViewAsType(source, R.id.emprtyImage, "field 'emprtyImage'", ImageView.class);
        target.firstTV = Utils.findRequiredViewAsType(source, R.id.firstTV, "field 'firstTV'", TextView.class);
        target.secondTV = Utils.findRequiredViewAsType(source, R.id.secondTV, "field 'secondTV'", TextView.class);
        target.emptyDataLayout = Utils.findRequiredViewAsType(source, R.id.emptyDataLayout, "field 'emptyDataLayout'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AlterationListFragment target = this.target;
        // Guards against unbinding twice; target is cleared before the fields, so the guard trips
        // on the next call.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.alterationListRecyclerView = null;
        target.appLogo = null;
        target.message = null;
        target.rlNoData = null;
        target.emprtyImage = null;
        target.firstTV = null;
        target.secondTV = null;
        target.emptyDataLayout = null;
    }
}
