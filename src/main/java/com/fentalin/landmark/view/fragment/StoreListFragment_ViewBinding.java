/*
 * Connects StoreListFragment's storeListRecyclerView to the RecyclerView in its layout and
 * releases it on unbind; the fragment checks that field for null after its view is gone.
 */
package com.fentalin.landmark.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fentalin.landmark.R;

public class StoreListFragment_ViewBinding implements Unbinder {
    private StoreListFragment target;

    @UiThread
    public StoreListFragment_ViewBinding(StoreListFragment target, View source) {
        this.target = target;

        // Fails with an exception naming the field if the layout has no RecyclerView under this
        // id.
        target.storeListRecyclerView = Utils.findRequiredViewAsType(source, R.id.storeListRecyclerView, "field 'storeListRecyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StoreListFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.storeListRecyclerView = null;
    }
}
