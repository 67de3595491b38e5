/*
 * Stand-in for AgentWeb's MiddlewareWebChromeBase (com.just.agentweb): a WebChromeClient that
 * AgentWeb hands the page's titles and progress to.
 */
package com.just.agentweb;

import android.webkit.WebChromeClient;

public class MiddlewareWebChromeBase extends WebChromeClient {
}
