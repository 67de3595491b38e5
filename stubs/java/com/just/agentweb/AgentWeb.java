/*
 * Stand-in for AgentWeb's AgentWeb (com.just.agentweb): with(activity) builds a WebView into the
 * given parent, with a progress bar as its indicator, and loads the page. Titles and progress go
 * to the MiddlewareWebChromeBase. It gives the WebView's life cycle, and the back key goes back
 * through the page history.
 */
package com.just.agentweb;

import android.app.Activity;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

public class AgentWeb {
    private final WebView mWebView;
    private final WebLifeCycle mWebLifeCycle;

    AgentWeb(WebView webView, View container) {
        mWebView = webView;
        mWebLifeCycle = new WebLifeCycle(webView, container);
    }

    public static AgentBuilder with(Activity activity) {
        return new AgentBuilder(activity);
    }

    public WebLifeCycle getWebLifeCycle() {
        return mWebLifeCycle;
    }

    /** The back key goes back one page when the page history has one; true when it did. */
    public boolean handleKeyEvent(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }
        return false;
    }

    public static class AgentBuilder {
        private final Activity mActivity;
        private ViewGroup mParent;
        private ViewGroup.LayoutParams mLayoutParams;
        private boolean mIndicator;
        private MiddlewareWebChromeBase mMiddlewareWebChrome;
        private DefaultWebClient.OpenOtherPageWays mOpenOtherPageWays;

        AgentBuilder(Activity activity) {
            mActivity = activity;
        }

        public AgentBuilder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            mParent = parent;
            mLayoutParams = layoutParams;
            return this;
        }

        public AgentBuilder useDefaultIndicator() {
            mIndicator = true;
            return this;
        }

        public AgentBuilder useMiddlewareWebChrome(MiddlewareWebChromeBase middlewareWebChrome) {
            mMiddlewareWebChrome = middlewareWebChrome;
            return this;
        }

        public AgentBuilder setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays openOtherPageWays) {
            mOpenOtherPageWays = openOtherPageWays;
            return this;
        }

        /** Builds the WebView (and the indicator over its top edge) into the parent. */
        public PreAgentWeb createAgentWeb() {
            FrameLayout container = new FrameLayout(mActivity);
            WebView webView = new WebView(mActivity);
            container.addView(webView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            ProgressBar indicator = null;
            if (mIndicator) {
                indicator = new ProgressBar(mActivity, null, android.R.attr.progressBarStyleHorizontal);
                indicator.setMax(100);
                int height = (int) (3 * mActivity.getResources().getDisplayMetrics().density);
                container.addView(indicator, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, height, Gravity.TOP));
            }
            webView.setWebViewClient(new DefaultWebClient(mActivity, mOpenOtherPageWays));
            webView.setWebChromeClient(new IndicatorChrome(indicator, mMiddlewareWebChrome));
            mParent.addView(container, mLayoutParams);
            return new PreAgentWeb(webView, container);
        }
    }

    /** Moves the indicator with the page's progress and hands titles and progress on. */
    private static class IndicatorChrome extends WebChromeClient {
        private final ProgressBar mIndicator;
        private final MiddlewareWebChromeBase mMiddlewareWebChrome;

        IndicatorChrome(ProgressBar indicator, MiddlewareWebChromeBase middlewareWebChrome) {
            mIndicator = indicator;
            mMiddlewareWebChrome = middlewareWebChrome;
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            if (mIndicator != null) {
                mIndicator.setProgress(newProgress);
                mIndicator.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
            }
            if (mMiddlewareWebChrome != null) {
                mMiddlewareWebChrome.onProgressChanged(view, newProgress);
            }
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            if (mMiddlewareWebChrome != null) {
                mMiddlewareWebChrome.onReceivedTitle(view, title);
            }
        }
    }
}
