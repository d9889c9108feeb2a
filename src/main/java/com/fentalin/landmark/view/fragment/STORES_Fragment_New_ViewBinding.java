/*
 * Connects STORES_Fragment_New's seven bound fields to views in the inflated layout and later
 * clears them. The constructor looks up each view by id, and findRequiredViewAsType throws if a
 * view is missing or has the wrong type. ButterKnife.bind in onCreateView creates this object, and
 * onDestroyView calls unbind.
 */
package com.fentalin.landmark.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daimajia.slider.library.Indicators.PagerIndicator;
import com.daimajia.slider.library.SliderLayout;
import com.fentalin.landmark.R;

public class STORES_Fragment_New_ViewBinding implements Unbinder {
    private STORES_Fragment_New target;

    @UiThread
    public STORES_Fragment_New_ViewBinding(STORES_Fragment_New target, View source) {
        this.target = target;

        target.slider = Utils.findRequiredViewAsType(source, R.id.slider, "field 'slider'", SliderLayout.class);
        target.mainLayout = Utils.findRequiredViewAsType(source, R.id.main_layout, "field 'mainLayout'", RelativeLayout.class);
        target.appLogo = Utils.findRequiredViewAsType(source, R.id.app_logo, "field 'appLogo'", ImageView.class);
        target.message = Utils.findRequiredViewAsType(source, R.id.message, "field 'message'", TextView.class);
        target.rlNoData = Utils.findRequiredViewAsType(source, R.id.rl_noData, "field 'rlNoData'", RelativeLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.bannerSliderIndicator = Utils.findRequiredViewAsType(source, R.id.banner_slider_indicator, "field 'bannerSliderIndicator'", PagerIndicator.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        STORES_Fragment_New target = this.target;
        // A null target means unbind has already run, so a second call throws instead of failing
        // silently.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The stored target is cleared before the fields, so the check above catches any repeated
        // call.
        this.target = null;

        // Nulling the fields lets the fragment's null checks detect a view that is gone and stops
        // it from holding the old views.
        target.slider = null;
        target.mainLayout = null;
        target.appLogo = null;
        target.message = null;
        target.rlNoData = null;
        target.recyclerView = null;
        target.bannerSliderIndicator = null;
    }
}
