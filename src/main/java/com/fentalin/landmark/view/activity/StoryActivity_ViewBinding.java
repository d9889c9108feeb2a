/*
 * Connects StoryActivity's pager field to its view and later clears it; the activity's layout must
 * already be set when the binder is built, or the lookup fails.
 */
package com.fentalin.landmark.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fentalin.landmark.R;

/**
 * ButterKnife binder for StoryActivity: finds the stories pager, and unbind releases it.
 */
public class StoryActivity_ViewBinding implements Unbinder {
  private StoryActivity target;

  @UiThread
  public StoryActivity_ViewBinding(StoryActivity target) {
    // Uses the window's decor view as the search root, which holds whatever setContentView
    // installed.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StoryActivity_ViewBinding(StoryActivity target, View source) {
    this.target = target;

    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StoryActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pager = null;
  }
}
