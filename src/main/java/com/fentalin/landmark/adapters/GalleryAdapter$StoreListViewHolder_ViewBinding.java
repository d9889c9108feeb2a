/*
 * Connects a GalleryAdapter.StoreListViewHolder to the views in its row. The constructor looks up
 * the store image and the loader image by id in the row view and stores them in the holder. unbind
 * clears both fields, and a second unbind throws because target is already null.
 */
package com.fentalin.landmark.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fentalin.landmark.R;

public class GalleryAdapter$StoreListViewHolder_ViewBinding implements Unbinder {
  private GalleryAdapter.StoreListViewHolder target;

  @UiThread
  public GalleryAdapter$StoreListViewHolder_ViewBinding(GalleryAdapter.StoreListViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception whose message uses the given field description if
    // the row lacks the id or the view is not an ImageView.
    target.storeImage = Utils.findRequiredViewAsType(source, R.id.storeImage, "field 'storeImage'", ImageView.class);
    target.loader = Utils.findRequiredViewAsType(source, R.id.loader, "field 'loader'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GalleryAdapter.StoreListViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.storeImage = null;
    target.loader = null;
  }
}
