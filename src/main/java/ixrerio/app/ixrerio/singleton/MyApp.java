/*
 * Runs once per process before any activity: it publishes itself in the static instance, applies
 * the saved night mode, and registers the three notification channels. Other code reaches activity
 * state through instance.mainActivity, which MainActivity sets and clears.
 */
package ixrerio.app.ixrerio.singleton;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.os.Build;

import androidx.appcompat.app.AppCompatDelegate;

import helpers.ViewType;

import ixrerio.app.ixrerio.R;
import ixrerio.app.ixrerio.ui.main.MainActivity;

/** The Application: the one instance the app reads its context through. */
public class MyApp extends Application {
    public static MyApp instance;

    /** The MainActivity now running (set in its onCreate, cleared in its onDestroy), or null. */
    public MainActivity mainActivity;

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first, so anything started below or later that reads MyApp.instance finds it.
        instance = this;
        // The theme chosen in Settings (helpers.ViewType.showThemePicker), before any activity.
        AppCompatDelegate.setDefaultNightMode(ViewType.savedNightMode(this));
        createNotificationChannels();
    }

    /** The channels the app's notifications are posted to: news, subscribed anime, replies. */
    private void createNotificationChannels() {
        // Notification channels exist only from Android O; older versions post notifications
        // without them.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return;
        }
        NotificationManager manager = getSystemService(NotificationManager.class);
        if (manager == null) {
            return;
        }
        // Channel ids must match those the notifications are posted with; registering an existing
        // id again does not reset the importance the user chose.
        manager.createNotificationChannel(new NotificationChannel("ixrerio.app.ixrerio.notif.news",
                getString(R.string.a_channel_news), NotificationManager.IMPORTANCE_HIGH));
        manager.createNotificationChannel(new NotificationChannel("ixrerio.app.ixrerio.notif.subscribe",
                getString(R.string.a_channel_subscribe), NotificationManager.IMPORTANCE_HIGH));
        manager.createNotificationChannel(new NotificationChannel("ixrerio.app.ixrerio.notif.reply",
                getString(R.string.a_channel_reply), NotificationManager.IMPORTANCE_HIGH));
    }
}
