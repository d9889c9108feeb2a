/*
 * Binds PrinterestFragment's webview field to the WebView found in the source tree, and unbind
 * clears it; the source passed in must be that fragment's inflated layout.
 */
package com.fentalin.landmark.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fentalin.landmark.R;

public class PrinterestFragment_ViewBinding implements Unbinder {
  private PrinterestFragment target;

  @UiThread
  public PrinterestFragment_ViewBinding(PrinterestFragment target, View source) {
    this.target = target;

    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PrinterestFragment target = this.target;
    // A nulled target marks the binding as used, so a repeat unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webview = null;
  }
}
