/*
 * Looks up the pointTV text view in a benefits row, assigns it to a
 * BenefitsAdapter.BenefitsViewHolder, and clears it again on unbind.
 */
package com.fentalin.landmark.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fentalin.landmark.R;

public class BenefitsAdapter$BenefitsViewHolder_ViewBinding implements Unbinder {
  private BenefitsAdapter.BenefitsViewHolder target;

  @UiThread
  public BenefitsAdapter$BenefitsViewHolder_ViewBinding(BenefitsAdapter.BenefitsViewHolder target,
      View source) {
    this.target = target;

    target.pointTV = Utils.findRequiredViewAsType(source, R.id.pointTV, "field 'pointTV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BenefitsAdapter.BenefitsViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be undone only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pointTV = null;
  }
}
