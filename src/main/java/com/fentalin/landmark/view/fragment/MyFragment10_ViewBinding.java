/*
 * Connects the views of a MyFragment10 to its fields and later clears them. The constructor looks
 * up each view by id in the given root view, and unbind sets the fields back to null. It has to be
 * created on the UI thread before the fragment uses any bound field, and unbind may only run once.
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

public class MyFragment10_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can reach the fragment; it is set to null on unbind, which is how a second call
   * is detected.
   */
  private MyFragment10 target;

  @UiThread
  public MyFragment10_ViewBinding(MyFragment10 target, View source) {
    this.target = target;

    // findRequiredView and findRequiredViewAsType throw IllegalStateException naming the field
    // when the id is absent from source; the AsType form also casts the view to the given class.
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
    MyFragment10 target = this.target;
    // A repeated unbind throws instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on the fragment's bound fields are null, so later code such as
    // MyFragment10.onDestroy has to look its view up again.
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
