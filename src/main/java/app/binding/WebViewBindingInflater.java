/*
 * Inflates the browser layout and checks for the close button, title and web view in that order,
 * building a WebViewBinding only when all three exist. INSTANCE is the single shared inflater
 * function.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ixrerio.app.ixrerio.R;

import kotlin.jvm.functions.Function1;

/** Inflates the in-app browser's layout (activity_browser) into its WebViewBinding. */
public final class WebViewBindingInflater implements Function1<LayoutInflater, ViewBinding> {
    public static final WebViewBindingInflater INSTANCE = new WebViewBindingInflater();

    private WebViewBindingInflater() {
    }

    @Override
    public ViewBinding invoke(LayoutInflater inflater) {
        // Inflating with no parent and attachToRoot false returns the layout's own root,
        // unattached, so its XML layout parameters are not applied until it gets a parent.
        View view = inflater.inflate(R.layout.activity_browser, null, false);
        int id = R.id.closeBtn;
        ImageView closeBtn = ViewBindings.findChildViewById(view, R.id.closeBtn);
        if (closeBtn != null) {
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(view, R.id.title);
            if (title != null) {
                id = R.id.viewer;
                WebView viewer = ViewBindings.findChildViewById(view, R.id.viewer);
                if (viewer != null) {
                    return new WebViewBinding((ConstraintLayout) view, closeBtn, title, viewer);
                }
            }
        }
        // id still holds the lookup that failed, so the message names that view's resource. The
        // root must also be a ConstraintLayout, or the cast above throws.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
