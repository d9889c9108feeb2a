/*
 * Looks up the five views of a story row by id inside the row's root view, stores them in the
 * matching RecyclerAdapter.ViewHolder fields, and nulls them again on unbind. ButterKnife.bind in
 * the holder's constructor reaches this class, once for each holder it creates.
 */
package com.fentalin.landmark.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fentalin.landmark.R;
import com.fentalin.landmark.utils.TouchableRelativeLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public class RecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set only between construction and unbind; null afterwards, which is how a repeated unbind is
   * detected.
   */
  private RecyclerAdapter.ViewHolder target;

  @UiThread
  public RecyclerAdapter$ViewHolder_ViewBinding(RecyclerAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the quoted field if the id is missing from
    // the row or the view has another type, so the layout and the holder's field types must agree.
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", CircleImageView.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.relLayout1, "field 'layout'", TouchableRelativeLayout.class);
    target.storyUploadProgressBar = Utils.findRequiredViewAsType(source, R.id.story_upload_progress_bar, "field 'storyUploadProgressBar'", ProgressBar.class);
    target.plusIcon = Utils.findRequiredViewAsType(source, R.id.plus_icon, "field 'plusIcon'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecyclerAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.layout = null;
    target.storyUploadProgressBar = null;
    target.plusIcon = null;
    target.name = null;
  }
}
