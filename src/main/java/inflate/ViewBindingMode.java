package inflate;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.WebViewBinding;
import app.view.ViewFinder;

import ixrerio.app.ixrerio.R;

import kotlin.jvm.functions.Function1;

/** Inflates the in-app browser's layout (activity_browser) into its WebViewBinding. */
public final class ViewBindingMode implements Function1<LayoutInflater, g2.a_2> {
    public static final ViewBindingMode INSTANCE = new ViewBindingMode();

    private ViewBindingMode() {
    }

    @Override
    public g2.a_2 invoke(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.activity_browser, null, false);
        int id = R.id.closeBtn;
        ImageView closeBtn = ViewFinder.find(view, R.id.closeBtn);
        if (closeBtn != null) {
            id = R.id.title;
            TextView title = ViewFinder.find(view, R.id.title);
            if (title != null) {
                id = R.id.viewer;
                WebView viewer = ViewFinder.find(view, R.id.viewer);
                if (viewer != null) {
                    return new WebViewBinding((ConstraintLayout) view, closeBtn, title, viewer);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
