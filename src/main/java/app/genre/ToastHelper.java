/*
 * Static helpers with no state. show and showToast post their work to the main looper through
 * runOnMain and return Unit right away. format, encrypt and encode are plain string transforms
 * that run on the calling thread. encrypt turns every failure into IllegalStateException, so
 * callers see one unchecked type.
 */
package app.genre;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;
import android.view.View;
import android.widget.Toast;

import com.google.android.material.snackbar.Snackbar;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import ixrerio.app.ixrerio.singleton.MyApp;

import kotlin.Unit;

/**
 * Static helpers the app's code reaches under one name: short messages to the user (show = a
 * Snackbar on the running MainActivity, showToast = a Toast), the version value the login request
 * sends (format), and the encrypted, encoded watch-time value a history sync carries
 * (encrypt, then encode).
 */
public final class ToastHelper {
    private ToastHelper() {
    }

    /**
     * Shows message as a Snackbar over the running MainActivity for duration (Snackbar lengths:
     * -1 short, 0 long, -2 until dismissed); without a running activity a short Toast is shown.
     * Safe to call from any thread: the message is posted to the main thread. Returns Unit, so
     * coroutine bodies can return it.
     */
    public static Object show(String message, int duration) {
        runOnMain(() -> {
            // The activity is looked up when the posted action runs, not when show is called, so a
            // message queued during a screen change uses whichever activity is current then.
            Activity activity = MyApp.instance == null ? null : MyApp.instance.mainActivity;
            // Any null along this chain falls through to the Toast branch.
            View content = activity == null ? null : activity.findViewById(android.R.id.content);
            if (content != null) {
                Snackbar.make(content, message, duration).show();
            } else if (MyApp.instance != null) {
                // The fallback always uses the short length, whatever duration was asked for.
                Toast.makeText(MyApp.instance, message, Toast.LENGTH_SHORT).show();
            }
        });
        return Unit.INSTANCE;
    }

    /** Shows message as a Toast (duration: 0 short, 1 long) from any thread. */
    public static Object showToast(String message, int duration) {
        runOnMain(() -> {
            if (MyApp.instance != null) {
                // Any duration other than LENGTH_LONG (1), including negative ones, is shown
                // short.
                Toast.makeText(MyApp.instance, message, duration == Toast.LENGTH_LONG ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
            }
        });
        return Unit.INSTANCE;
    }

    /** The two parts joined in order (the login request's version value). */
    public static String format(String first, String second, int flags) {
        // Null parts count as empty, so format(null, null, f) gives an empty string; flags is
        // ignored.
        return (first == null ? "" : first) + (second == null ? "" : second);
    }

    /**
     * text encrypted with AES under the first 16 bytes of the SHA-256 of key, as Base64 (no line
     * breaks). flags is the defaults mask of the call and changes nothing.
     */
    public static String encrypt(String text, String key, int flags) {
        try {
            // Hashing gives 32 bytes whatever the key's length, and a null key is hashed as an
            // empty one.
            byte[] keyBytes = MessageDigest.getInstance("SHA-256").digest((key == null ? "" : key).getBytes(StandardCharsets.UTF_8));
            // Only bytes 0 to 15 of the hash are used, so the key is 128 bits.
            SecretKeySpec spec = new SecretKeySpec(keyBytes, 0, 16, "AES");
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, spec);
            // A null text throws NullPointerException here, which the catch wraps.
            byte[] out = cipher.doFinal(text.getBytes(StandardCharsets.UTF_8));
            return Base64.encodeToString(out, Base64.NO_WRAP);
        } catch (Exception e) {
            throw new IllegalStateException("encrypt failed", e);
        }
    }

    /** text as URL-safe Base64 of its UTF-8 bytes, no padding or line breaks. */
    public static String encode(String text) {
        // A null text throws NullPointerException, which is not caught here.
        return Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
    }

    private static void runOnMain(Runnable action) {
        // On the main thread the action runs inline and keeps order with the caller; from any
        // other thread a new Handler queues it, so it runs later.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            action.run();
        } else {
            new Handler(Looper.getMainLooper()).post(action);
        }
    }
}
