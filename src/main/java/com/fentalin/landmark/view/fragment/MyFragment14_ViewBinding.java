/*
 * Connects MyFragment14's bound fields to the views of its inflated layout. ButterKnife.bind in
 * the fragment's onCreateView creates this Unbinder, whose constructor finds each view by id under
 * the given root and stores it directly into the fragment's package-private fields. unbind, called
 * from onDestroyView, drops the link to the fragment and sets each of those fields back to null.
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

public class MyFragment14_ViewBinding implements Unbinder {
  private MyFragment14 target;

  @UiThread
  public MyFragment14_ViewBinding(MyFragment14 target, View source) {
    this.target = target;

    // Each required lookup throws when its id is missing from the layout, and the AsType ones also
    // when the view has another class; the quoted text names the field in that error.
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    // reverse and skip are plain View fields, so no cast is checked for them.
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
    MyFragment14 target = this.target;
    // target doubles as the bound flag: it is cleared before the fields, so a second unbind throws
    // instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these lets the fragment outlive its view hierarchy without holding on to it.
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
