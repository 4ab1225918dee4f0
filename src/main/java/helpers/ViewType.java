/*
 * Static helpers only; the private constructor blocks instances. The theme choice lives under the
 * night_mode key of one preferences file, which savedNightMode reads and the picker writes, so
 * both must keep the same file, key and default. LABELS and MODES are parallel arrays: the
 * dialog's item index selects the mode at the same index.
 */
package helpers;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.provider.Settings;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDelegate;

/**
 * The settings screen's two system actions: the theme picker (light, dark or the system's
 * choice, kept in the "ixrerio_theme" preferences and applied at once) and launchFrom, which opens
 * the system settings page of this app (notifications, permissions, default links).
 */
public final class ViewType {
    private static final String[] LABELS = {"Terang", "Gelap", "Ikuti Sistem"};
    private static final int[] MODES = {AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.MODE_NIGHT_YES,
            AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM};

    private ViewType() {
    }

    public static void showThemePicker(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("ixrerio_theme", Context.MODE_PRIVATE);
        int current = savedNightMode(context);
        // Falls back to the last item when the stored value matches no mode; a stored
        // MODE_NIGHT_YES instead checks item 1.
        int checked = 2;
        for (int n = 0; n < MODES.length; n++) {
            if (MODES[n] == current) {
                checked = n;
            }
        }
        new AlertDialog.Builder(context)
                .setTitle("Tema")
                .setSingleChoiceItems(LABELS, checked, (dialog, which) -> {
                    // apply updates the in-memory preferences at once and writes to disk in the
                    // background, so the dialog can close right away.
                    prefs.edit().putInt("night_mode", MODES[which]).apply();
                    AppCompatDelegate.setDefaultNightMode(MODES[which]);
                    dialog.dismiss();
                })
                .show();
    }

    /** The stored choice, the system's when none: the picker's checked item, and what MyApp applies at start. */
    public static int savedNightMode(Context context) {
        return context.getSharedPreferences("ixrerio_theme", Context.MODE_PRIVATE)
                .getInt("night_mode", AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
    }

    public static void launchFrom(Activity activity) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivity(intent);
    }
}
