/*
 * Binds the views of a MyFragment8 layout into the fragment's annotated fields and later clears
 * them. The constructor resolves each view by id from the root view passed in. unbind sets each of
 * those fields back to null, so the fragment keeps no references to the destroyed hierarchy. Each
 * binding may be unbound only once.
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

public class MyFragment8_ViewBinding implements Unbinder {
  private MyFragment8 target;

  @UiThread
  public MyFragment8_ViewBinding(MyFragment8 target, View source) {
    this.target = target;

    // The quoted name is used only in the library's error message if the layout lacks that id.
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
    MyFragment8 target = this.target;
    // target is set to null just below, so a repeated unbind fails here rather than clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, MyFragment8 must look up views directly, as its onDestroy does through rootView.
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
