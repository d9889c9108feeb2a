/*
 * Connects TotalPurchaseFragment's purchaseListView to the AnimatedExpandableListView in the
 * inflated layout, and unbind sets it to null, which onSuccess in the fragment checks before
 * setting an adapter.
 */
package com.fentalin.landmark.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fentalin.landmark.R;
import com.fentalin.landmark.utils.AnimatedExpandableListView;

public class TotalPurchaseFragment_ViewBinding implements Unbinder {
    private TotalPurchaseFragment target;

    @UiThread
    public TotalPurchaseFragment_ViewBinding(TotalPurchaseFragment target, View source) {
        this.target = target;

        // The view must be an AnimatedExpandableListView or a subclass; otherwise this throws.
        target.purchaseListView = Utils.findRequiredViewAsType(source, R.id.purchaseListView, "field 'purchaseListView'", AnimatedExpandableListView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TotalPurchaseFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Dropping the target first makes any later unbind throw.
        this.target = null;

        target.purchaseListView = null;
    }
}
