/*
 * Stand-in for AgentWeb's PreAgentWeb (com.just.agentweb): the built WebView before its first
 * page; ready() turns on the settings web pages need and go(url) loads the page.
 */
package com.just.agentweb;

import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

public class PreAgentWeb {
    private final WebView mWebView;
    private final View mContainer;

    PreAgentWeb(WebView webView, View container) {
        mWebView = webView;
        mContainer = container;
    }

    public PreAgentWeb ready() {
        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        return this;
    }

    public AgentWeb go(String url) {
        mWebView.loadUrl(url);
        return new AgentWeb(mWebView, mContainer);
    }
}
