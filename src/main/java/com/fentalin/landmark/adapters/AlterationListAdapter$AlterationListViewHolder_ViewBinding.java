/*
 * Fills the view fields of an AlterationListAdapter.AlterationListViewHolder from a row view and
 * later empties them again. The constructor looks each view up by its resource id under the given
 * source view and stores it in the matching holder field. unbind releases the holder it was built
 * for and nulls those same eleven fields. Both methods share the target field, so each binding
 * object can be unbound only once.
 */
package com.fentalin.landmark.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fentalin.landmark.R;

public class AlterationListAdapter$AlterationListViewHolder_ViewBinding implements Unbinder {
  private AlterationListAdapter.AlterationListViewHolder target;

  /**
   * Must run on the UI thread. Every lookup is required, so a row layout that lacks one of these
   * ids, or holds a view of another type under it, makes the constructor fail instead of leaving a
   * field null.
   */
  @UiThread
  public AlterationListAdapter$AlterationListViewHolder_ViewBinding(
      AlterationListAdapter.AlterationListViewHolder target, View source) {
    this.target = target;

    target.dateOfBookingTV = Utils.findRequiredViewAsType(source, R.id.dateOfBookingTV, "field 'dateOfBookingTV'", TextView.class);
    target.slipNoTV = Utils.findRequiredViewAsType(source, R.id.slipNoTV, "field 'slipNoTV'", TextView.class);
    target.customerNameTV = Utils.findRequiredViewAsType(source, R.id.customerNameTV, "field 'customerNameTV'", TextView.class);
    target.addressTV = Utils.findRequiredViewAsType(source, R.id.addressTV, "field 'addressTV'", TextView.class);
    target.salesmanNameTV = Utils.findRequiredViewAsType(source, R.id.salesmanNameTV, "field 'salesmanNameTV'", TextView.class);
    target.deliveryCityTV = Utils.findRequiredViewAsType(source, R.id.deliveryCityTV, "field 'deliveryCityTV'", TextView.class);
    target.deliveryDateTV = Utils.findRequiredViewAsType(source, R.id.deliveryDateTV, "field 'deliveryDateTV'", TextView.class);
    target.deliveryTimeTV = Utils.findRequiredViewAsType(source, R.id.deliveryTimeTV, "field 'deliveryTimeTV'", TextView.class);
    target.remarksTV = Utils.findRequiredViewAsType(source, R.id.remarksTV, "field 'remarksTV'", TextView.class);
    target.statusTV = Utils.findRequiredViewAsType(source, R.id.statusTV, "field 'statusTV'", TextView.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'cardView'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied into a local and the field is cleared before any view is touched, so a
    // second call finds null and throws instead of repeating the work.
    AlterationListAdapter.AlterationListViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these references are dropped, the holder no longer keeps the row's views reachable.
    target.dateOfBookingTV = null;
    target.slipNoTV = null;
    target.customerNameTV = null;
    target.addressTV = null;
    target.salesmanNameTV = null;
    target.deliveryCityTV = null;
    target.deliveryDateTV = null;
    target.deliveryTimeTV = null;
    target.remarksTV = null;
    target.statusTV = null;
    target.cardView = null;
  }
}
