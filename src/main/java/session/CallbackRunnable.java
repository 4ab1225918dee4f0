package session;

import android.net.Uri;
import android.os.Bundle;

/**
 * Delivers code and flag to the owner's callback when run. owner.callback must be non-null at that
 * point.
 */
public final class CallbackRunnable implements Runnable {
    public final PanelLongClickListener owner;
    public final int code;
    public final boolean flag;
    public final Uri uri;
    public final Bundle extras;

    // The uri and bundle are passed on with the code and flag.
    public CallbackRunnable(PanelLongClickListener panelLongClickListener, int i10, Uri uri, boolean z10, Bundle bundle) {
        this.owner = panelLongClickListener;
        this.code = i10;
        this.flag = z10;
        this.uri = uri;
        this.extras = bundle;
    }

    @Override
    public final void run() {
        this.owner.callback.onRelationshipValidationResult(this.code, this.uri, this.flag, this.extras);
    }
}
