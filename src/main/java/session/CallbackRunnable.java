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

    // The uri and bundle are accepted but not passed on.
    public CallbackRunnable(PanelLongClickListener panelLongClickListener, int i10, Uri uri, boolean z10, Bundle bundle) {
        this.owner = panelLongClickListener;
        this.code = i10;
        this.flag = z10;
    }

    @Override
    public final void run() {
        this.owner.callback.onRelationshipValidated(this.code, this.flag);
    }
}
