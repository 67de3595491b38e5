/*
 * Stand-in for AgentWeb's DefaultWebClient (com.just.agentweb): http and https links load in the
 * WebView; a link for another app (tel:, weixin:, intent ...) opens that app, after asking the
 * user when the way is ASK.
 */
package com.just.agentweb;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class DefaultWebClient extends WebViewClient {

    /**
     * Only ASK here; AgentWeb's enum also has DERECT, which opens other apps directly, and
     * DISALLOW, which blocks them.
     */
    public enum OpenOtherPageWays {
        ASK
    }

    private final Activity mActivity;
    private final OpenOtherPageWays mOpenOtherPageWays;

    DefaultWebClient(Activity activity, OpenOtherPageWays openOtherPageWays) {
        mActivity = activity;
        mOpenOtherPageWays = openOtherPageWays;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        final Uri uri = request.getUrl();
        String scheme = uri.getScheme();
        if ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)) {
            return false;
        }
        if (mOpenOtherPageWays == OpenOtherPageWays.ASK) {
            new AlertDialog.Builder(mActivity)
                    .setTitle("提示")
                    .setMessage("是否允许打开其他应用？")
                    .setNegativeButton("取消", null)
                    .setPositiveButton("打开", (dialog, which) -> openOtherPage(uri))
                    .show();
        } else {
            openOtherPage(uri);
        }
        return true;
    }

    private void openOtherPage(Uri uri) {
        try {
            mActivity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }
}
