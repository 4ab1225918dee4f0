package app.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds a close button, title and WebView under a ConstraintLayout root. The views are stored as
 * given and getRoot() returns that root.
 */
public final class WebViewBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView closeBtn;
    public final TextView title;
    public final WebView viewer;
    /** Names the callers read: root = rootView, backButton = closeBtn, webView = viewer. */
    public final ConstraintLayout root;
    public final ImageView backButton;
    public final WebView webView;

    public WebViewBinding(ConstraintLayout rootView, ImageView closeBtn, TextView title, WebView viewer) {
        this.rootView = rootView;
        this.closeBtn = closeBtn;
        this.title = title;
        this.viewer = viewer;
        this.root = rootView;
        this.backButton = closeBtn;
        this.webView = viewer;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
