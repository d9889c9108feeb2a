/*
 * Attaches the product image, loading bar, count text, name text and card view of a list row to a
 * CustomListAdapter.ViewHolder by resource id, and clears them on unbind.
 */
package com.fentalin.landmark.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fentalin.landmark.R;

public class CustomListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CustomListAdapter.ViewHolder target;

  /**
   * All five lookups are required, including textCount and cardView, so the row layout must hold
   * each of these ids with the matching type or construction fails.
   */
  @UiThread
  public CustomListAdapter$ViewHolder_ViewBinding(CustomListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.productImage = Utils.findRequiredViewAsType(source, R.id.product_image, "field 'productImage'", ImageView.class);
    target.loadingBar = Utils.findRequiredViewAsType(source, R.id.loading_bar, "field 'loadingBar'", ProgressBar.class);
    target.textCount = Utils.findRequiredViewAsType(source, R.id.text_count, "field 'textCount'", TextView.class);
    target.productName = Utils.findRequiredViewAsType(source, R.id.product_name, "field 'productName'", TextView.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'cardView'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomListAdapter.ViewHolder target = this.target;
    // The target is read and cleared before the fields are nulled, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.productImage = null;
    target.loadingBar = null;
    target.textCount = null;
    target.productName = null;
    target.cardView = null;
  }
}
