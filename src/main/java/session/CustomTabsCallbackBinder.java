/*
 * Relays every callback from the custom tabs service to the app's CustomTabsCallback. Each void
 * callback is posted to one Handler on the main Looper, so the app's code runs on the main thread
 * in posting order, and the binder call returns without waiting for it. extraCallbackWithResult is
 * the only exception: its Bundle has to go back to the caller, so it runs on the incoming binder
 * thread.
 */
package session;

import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.customtabs.ICustomTabsCallback;

import androidx.browser.customtabs.CustomTabsCallback;

/**
 * The binder the custom tabs service calls back (CustomTabsClient's wrapper): each call is handed
 * to the app's CustomTabsCallback on the main thread.
 */
public final class CustomTabsCallbackBinder extends ICustomTabsCallback.Stub {
    public final CustomTabsCallback callback;
    /**
     * Created once per binder and shared by every callback, so posted calls queue in arrival
     * order.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    public CustomTabsCallbackBinder(CustomTabsCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onNavigationEvent(int navigationEvent, Bundle extras) {
        handler.post(() -> callback.onNavigationEvent(navigationEvent, extras));
    }

    @Override
    public void extraCallback(String callbackName, Bundle args) {
        handler.post(() -> callback.extraCallback(callbackName, args));
    }

    @Override
    public Bundle extraCallbackWithResult(String callbackName, Bundle args) {
        // Not posted, because the service needs the answer, so the app's implementation must cope
        // with being called off the main thread.
        return callback.extraCallbackWithResult(callbackName, args);
    }

    @Override
    public void onMessageChannelReady(Bundle extras) {
        handler.post(() -> callback.onMessageChannelReady(extras));
    }

    @Override
    public void onPostMessage(String message, Bundle extras) {
        handler.post(() -> callback.onPostMessage(message, extras));
    }

    @Override
    public void onRelationshipValidationResult(int relation, Uri requestedOrigin, boolean result, Bundle extras) {
        // Uses the same main-thread relay as the other callbacks, but through a CallbackRunnable
        // that is given this binder and all four arguments instead of a lambda.
        handler.post(new CallbackRunnable(this, relation, requestedOrigin, result, extras));
    }

    @Override
    public void onActivityResized(int height, int width, Bundle extras) {
        handler.post(() -> callback.onActivityResized(height, width, extras));
    }

    @Override
    public void onWarmupCompleted(Bundle extras) {
        handler.post(() -> callback.onWarmupCompleted(extras));
    }

    @Override
    public void onActivityLayout(int left, int top, int right, int bottom, int state, Bundle extras) {
        // The four edges and state reach the app's callback unchanged and in the same order.
        handler.post(() -> callback.onActivityLayout(left, top, right, bottom, state, extras));
    }

    @Override
    public void onMinimized(Bundle extras) {
        handler.post(() -> callback.onMinimized(extras));
    }

    @Override
    public void onUnminimized(Bundle extras) {
        handler.post(() -> callback.onUnminimized(extras));
    }
}
