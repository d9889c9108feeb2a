/*
 * Binds FBFragment's webview field to the WebView with id webview in the given view tree, and
 * unbind sets it back to null so the fragment holds no view.
 */
package com.fentalin.landmark.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fentalin.landmark.R;

public class FBFragment_ViewBinding implements Unbinder {
  private FBFragment target;

  @UiThread
  public FBFragment_ViewBinding(FBFragment target, View source) {
    this.target = target;

    // Throws, naming the field, if no WebView has this id.
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FBFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webview = null;
  }
}
