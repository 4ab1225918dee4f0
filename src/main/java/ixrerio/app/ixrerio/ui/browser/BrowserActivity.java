/*
 * Opens the URL from the intent extra "key_url" in a WebView with JavaScript and DOM storage
 * enabled. The back button gets a click listener and the WebView gets a BrowserWebClient. The view
 * binding is created on its first access in onCreate and reused after that. A missing extra
 * becomes an empty string before loading.
 */
package ixrerio.app.ixrerio.ui.browser;

import web.BrowserWebClient;

import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;

import app.ads.DeferredAction;

import androidx.appcompat.app.AppCompatActivity;

import app.binding.WebViewBindingInflater;

import app.net.tls.CommonUtils;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import app.listener.SwitchClickListener;

import app.binding.WebViewBinding;

public final class BrowserActivity extends AppCompatActivity {

    public static final int $stable = 0;

    public final Object binding;

    public BrowserActivity() {
        WebViewBindingInflater bindingInflater = WebViewBindingInflater.INSTANCE;
        // NONE skips locking on first access; the shown code reads the binding only from onCreate.
        this.binding = CommonUtils.createDelegate(LazyThreadSafetyMode.NONE, new DeferredAction(bindingInflater, this));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Object obj = this.binding;
        setContentView(((WebViewBinding) ((Lazy) obj).getValue()).root);
        String stringExtra = getIntent().getStringExtra("key_url");
        if (stringExtra == null) {
            stringExtra = "";
        }
        ((WebViewBinding) ((Lazy) obj).getValue()).backButton.setOnClickListener(new SwitchClickListener(this, 15));
        WebView webView = ((WebViewBinding) ((Lazy) obj).getValue()).webView;
        // The client is set before loadUrl so the first page load already goes through it.
        webView.setWebViewClient(new BrowserWebClient(this, 3));
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        webView.loadUrl(stringExtra);
    }
}
