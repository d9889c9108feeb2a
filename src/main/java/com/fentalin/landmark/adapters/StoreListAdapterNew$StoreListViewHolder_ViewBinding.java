/*
 * Finds the nine views of a store-branch row by id and assigns them to the fields of
 * StoreListAdapterNew.StoreListViewHolder, then nulls those fields on unbind. The holder's
 * constructor triggers this through ButterKnife.bind, once per inflated row.
 */
package com.fentalin.landmark.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fentalin.landmark.R;

public class StoreListAdapterNew$StoreListViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the bindings as released.
   */
  private StoreListAdapterNew.StoreListViewHolder target;

  @UiThread
  public StoreListAdapterNew$StoreListViewHolder_ViewBinding(StoreListAdapterNew.StoreListViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a view of the wrong type throws IllegalStateException naming the quoted
    // field, so the row layout must contain every one of these ids with matching view types.
    target.navigationIcon = Utils.findRequiredViewAsType(source, R.id.navigationIcon, "field 'navigationIcon'", ImageView.class);
    target.galleryIcon = Utils.findRequiredViewAsType(source, R.id.galleryIcon, "field 'galleryIcon'", ImageView.class);
    target.phoneIcon = Utils.findRequiredViewAsType(source, R.id.phoneIcon, "field 'phoneIcon'", ImageView.class);
    target.addressTV = Utils.findRequiredViewAsType(source, R.id.addressTV, "field 'addressTV'", TextView.class);
    target.telephoneTV = Utils.findRequiredViewAsType(source, R.id.telephoneTV, "field 'telephoneTV'", TextView.class);
    target.emailTV = Utils.findRequiredViewAsType(source, R.id.emailTV, "field 'emailTV'", TextView.class);
    target.openingHoursTV = Utils.findRequiredViewAsType(source, R.id.openingHoursTV, "field 'openingHoursTV'", TextView.class);
    // lastView is fetched as a plain View, so only the id's presence is checked and no cast is
    // made.
    target.lastView = Utils.findRequiredView(source, R.id.lastView, "field 'lastView'");
    target.branchName = Utils.findRequiredViewAsType(source, R.id.branchName, "field 'branchName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreListAdapterNew.StoreListViewHolder target = this.target;
    // A second unbind throws instead of being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navigationIcon = null;
    target.galleryIcon = null;
    target.phoneIcon = null;
    target.addressTV = null;
    target.telephoneTV = null;
    target.emailTV = null;
    target.openingHoursTV = null;
    target.lastView = null;
    target.branchName = null;
  }
}
