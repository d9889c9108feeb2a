/*
 * Fills MyFragment9's view fields from its root view by resource id and clears them again.
 * ButterKnife.bind in onCreateView creates it, and onDestroyView calls unbind. After that, the
 * fragment must not use the fields until it binds again.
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

public class MyFragment9_ViewBinding implements Unbinder {
    private MyFragment9 target;

    @UiThread
    public MyFragment9_ViewBinding(MyFragment9 target, View source) {
        this.target = target;

        // Each required lookup throws IllegalStateException if the layout has no view with that
        // id, or if the view has the wrong type.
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
        MyFragment9 target = this.target;
        // Bindings can be cleared only once; a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.image = null;
        target.reverse = null;
        target.skip = null;
        // After this the fragment's field is null, which is why MyFragment9.onDestroy looks the
        // progress view up again.
        target.storiesProgressView = null;
        target.CircularImage = null;
        target.relLayout1 = null;
        target.storyUploadProgressBar = null;
        target.name = null;
    }
}
