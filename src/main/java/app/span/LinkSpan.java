/*
 * Opens the in-app browser on click, passing the stored URL to BrowserActivity.
 */
package app.span;

import android.content.Intent;
import android.text.style.ClickableSpan;
import android.view.View;

import ixrerio.app.ixrerio.ui.browser.BrowserActivity;

/** A link in a text that opens its URL in the in-app browser (BrowserActivity, extra key_url). */
public final class LinkSpan extends ClickableSpan {
    public final String url;

    public LinkSpan(String url) {
        this.url = url;
    }

    @Override
    public void onClick(View widget) {
        // Both the Intent and startActivity use the clicked view's context; the URL is fixed when
        // the span is built, so one span always opens the same address.
        Intent intent = new Intent(widget.getContext(), BrowserActivity.class);
        intent.putExtra("key_url", this.url);
        widget.getContext().startActivity(intent);
    }
}
