/*
 * Shows a fixed web page in a WebView with JavaScript enabled. The WebViewClient shows the base
 * fragment's progress dialog at each page start and hides it at each page finish, so links
 * followed inside the view also show it. The filter menu action is hidden on this screen.
 */
package com.fentalin.landmark.view.fragment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.fentalin.landmark.R;
import com.fentalin.landmark.view.base.BaseFragment;

@SuppressWarnings("ConstantConditions")
public class PrinterestFragment extends BaseFragment {
    @BindView(R.id.webview)
    WebView webview;
    /**
     * Released in onDestroyView, which nulls webview.
     */
    Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_fb, container, false);
        unbinder = ButterKnife.bind(this, view);
        setHasOptionsMenu(true);
        webview.loadUrl("https://in.pinterest.com/examplemall/");
        webview.getSettings().setJavaScriptEnabled(true);
        // With a WebViewClient set, navigations stay inside this view rather than going to another
        // app.
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                showProgressDialog();
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                hideProgressDialog();
                super.onPageFinished(view, url);
            }
        });
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        MenuItem item = menu.findItem(R.id.action_filter);
        item.setVisible(false);
    }
}
