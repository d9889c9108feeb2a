/*
 * Butter Knife unbinder for PromoDetailFragment: the constructor looks up six views by id in
 * source and assigns each to its annotated fragment field, throwing with the field name if one is
 * missing or has another type. unbind, called from the fragment's onDestroyView, nulls the same
 * six fields so no views stay referenced after the view is destroyed.
 */
package com.fentalin.landmark.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fentalin.landmark.R;

public class PromoDetailFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind; the check in unbind makes a second call throw.
   */
  private PromoDetailFragment target;

  @UiThread
  public PromoDetailFragment_ViewBinding(PromoDetailFragment target, View source) {
    this.target = target;

    target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
    target.btnViewStore = Utils.findRequiredViewAsType(source, R.id.btn_view_store, "field 'btnViewStore'", Button.class);
    target.textDesc = Utils.findRequiredViewAsType(source, R.id.text_desc, "field 'textDesc'", TextView.class);
    target.textTerms = Utils.findRequiredViewAsType(source, R.id.text_terms, "field 'textTerms'", TextView.class);
    target.textViewStores = Utils.findRequiredViewAsType(source, R.id.text_view_stores, "field 'textViewStores'", TextView.class);
    target.linearStores = Utils.findRequiredViewAsType(source, R.id.linear_stores, "field 'linearStores'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PromoDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textTitle = null;
    target.btnViewStore = null;
    target.textDesc = null;
    target.textTerms = null;
    target.textViewStores = null;
    target.linearStores = null;
  }
}
