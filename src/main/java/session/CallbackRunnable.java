/*
 * Runnable that delivers one relationship-validation result to the callback held by the owning
 * binder, so that the delivery can be posted to a thread or handler.
 */
package session;

import android.net.Uri;
import android.os.Bundle;

public final class CallbackRunnable implements Runnable {
    public final CustomTabsCallbackBinder owner;
    public final int code;
    public final boolean flag;
    public final Uri uri;
    public final Bundle extras;

    // The uri and bundle are passed on with the code and flag.
    public CallbackRunnable(CustomTabsCallbackBinder callbackBinder, int relation, Uri uri, boolean result, Bundle bundle) {
        this.owner = callbackBinder;
        this.code = relation;
        this.flag = result;
        this.uri = uri;
        this.extras = bundle;
    }

    @Override
    public final void run() {
        // The owner's callback is read when run executes, not when the runnable is built.
        this.owner.callback.onRelationshipValidationResult(this.code, this.uri, this.flag, this.extras);
    }
}
