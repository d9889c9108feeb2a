/*
 * Shows a web page inside the fragment and ties a progress dialog to page loading. onCreateView
 * inflates the layout, binds the WebView through ButterKnife and loads the page with JavaScript
 * enabled. It also installs a WebViewClient whose start and finish callbacks show and hide the
 * BaseFragment progress dialog. onDestroyView releases the bindings, and onPrepareOptionsMenu
 * hides the filter action.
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

public class WebsiteFragment extends BaseFragment {


    @BindView(R.id.webview)
    WebView webview;
    /**
     * Kept from the bind call in onCreateView so that onDestroyView can clear the bound view
     * references.
     */
    Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View  view = inflater.inflate(R.layout.fragment_fb, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Without this, the fragment takes no part in the options menu and onPrepareOptionsMenu
        // never runs.
        setHasOptionsMenu(true);
        webview.loadUrl("https://clothing-shop.example/");
        webview.getSettings().setJavaScriptEnabled(true);


        webview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                hideProgressDialog();
                super.onPageFinished(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                showProgressDialog();
                super.onPageStarted(view, url, favicon);
            }
        });
        return view;
    }
    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        unbinder.unbind();
    }
    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        menu.findItem(R.id.action_filter).setVisible(false);

    }

}
