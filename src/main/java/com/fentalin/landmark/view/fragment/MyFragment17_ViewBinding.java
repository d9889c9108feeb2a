/*
 * Connects MyFragment17's annotated fields to views in an inflated layout. The constructor looks
 * up each id in source and stores the view in the matching field of target, and unbind later sets
 * those same fields back to null. The binding holds target until unbind, so one instance serves
 * one bind and one unbind.
 */
package com.fentalin.landmark.view.fragment;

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

import jp.shts.android.storiesprogressview.StoriesProgressView;

public class MyFragment17_ViewBinding implements Unbinder {
  private MyFragment17 target;

  /**
   * Each lookup fails with an exception naming the field when the id is absent or the view has
   * another type, so the layout must hold all eight ids. These assignments also need the target
   * fields to be non-private, as they are.
   */
  @UiThread
  public MyFragment17_ViewBinding(MyFragment17 target, View source) {
    this.target = target;

    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.reverse = Utils.findRequiredView(source, R.id.reverse, "field 'reverse'");
    target.skip = Utils.findRequiredView(source, R.id.skip, "field 'skip'");
    target.storiesProgressView = Utils.findRequiredViewAsType(source, R.id.stories, "field 'storiesProgressView'", StoriesProgressView.class);
    target.CircularImage = Utils.findRequiredViewAsType(source, R.id.CircularImage, "field 'CircularImage'", CircleImageView.class);
    target.relLayout1 = Utils.findRequiredViewAsType(source, R.id.relLayout1, "field 'relLayout1'", TouchableRelativeLayout.class);
    target.storyUploadProgressBar = Utils.findRequiredViewAsType(source, R.id.story_upload_progress_bar, "field 'storyUploadProgressBar'", ProgressBar.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyFragment17 target = this.target;
    // target doubles as a flag: it is cleared before the fields, so a second unbind throws instead
    // of quietly running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.reverse = null;
    target.skip = null;
    target.storiesProgressView = null;
    target.CircularImage = null;
    target.relLayout1 = null;
    target.storyUploadProgressBar = null;
    target.name = null;
  }
}
