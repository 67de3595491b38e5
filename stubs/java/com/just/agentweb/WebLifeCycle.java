/*
 * Stand-in for AgentWeb's WebLifeCycle (com.just.agentweb): pauses, resumes and destroys the
 * WebView along with its screen.
 */
package com.just.agentweb;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

public class WebLifeCycle {
    private final WebView mWebView;
    private final View mContainer;

    WebLifeCycle(WebView webView, View container) {
        mWebView = webView;
        mContainer = container;
    }

    public void onPause() {
        mWebView.onPause();
    }

    public void onResume() {
        mWebView.onResume();
    }

    /** Takes the WebView out of its parent, stops it and frees it. */
    public void onDestroy() {
        ((ViewGroup) mContainer.getParent()).removeView(mContainer);
        mWebView.stopLoading();
        mWebView.destroy();
    }
}
