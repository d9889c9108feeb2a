/*
 * Shows a fixed web page in a WebView with JavaScript enabled and ties the inherited progress
 * dialog to page loading: each page start shows the dialog and each page finish hides it. The
 * filter menu item is hidden while this screen is shown, and the view binding is released in
 * onDestroyView.
 */
package com.fentalin.landmark.view.fragment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.fentalin.landmark.R;
import com.fentalin.landmark.view.base.BaseFragment;

public class FBFragment extends BaseFragment {

    Unbinder unbinder;
    @BindView(R.id.webview)
    WebView webview;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_fb, container, false);
        // Binding comes first because webview is a bound field used on the following lines.
        this.unbinder = ButterKnife.bind(this, rootView);
        setHasOptionsMenu(true);
        this.webview.loadUrl("https://www.facebook.com/ExampleBoutique/");
        this.webview.getSettings().setJavaScriptEnabled(true);
        this.webview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // Runs for each finished page, including pages reached through links inside the
                // WebView, so the dialog opened in onPageStarted is closed.
                hideProgressDialog();
                super.onPageFinished(view, url);

            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                showProgressDialog();
                super.onPageStarted(view, url, favicon);
            }
        });
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.unbinder.unbind();
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // Called only because setHasOptionsMenu(true) was set; the host menu must contain
        // action_filter.
        menu.findItem(R.id.action_filter).setVisible(false);
    }
}
