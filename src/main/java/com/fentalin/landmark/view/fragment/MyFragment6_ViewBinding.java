/*
 * Assigns MyFragment6's bound view fields from the inflated page layout and releases them. Each
 * lookup in the constructor finds the view by id under source; the required lookups throw if an id
 * is missing or of the wrong type. unbind nulls those fields and its own target field, so any
 * later unbind call fails.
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

public class MyFragment6_ViewBinding implements Unbinder {
  private MyFragment6 target;

  @UiThread
  public MyFragment6_ViewBinding(MyFragment6 target, View source) {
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
    MyFragment6 target = this.target;
    // A null target shows that unbind has already run on this binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the fragment reference first leaves the binding holding nothing once the fields are
    // cleared.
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
