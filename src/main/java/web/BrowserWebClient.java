/*
 * A WebViewClient that loads every link the user follows into the same WebView.
 */
package web;

import android.app.Activity;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * The in-app browser's WebViewClient: links stay inside the WebView. kind changes nothing.
 */
public final class BrowserWebClient extends WebViewClient {
    public final Activity activity;
    public final int kind;

    public BrowserWebClient(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        view.loadUrl(request.getUrl().toString());
        // Returning true marks the navigation as handled here, so the WebView does not load it a
        // second time; the loadUrl call above is the only load.
        return true;
    }
}
