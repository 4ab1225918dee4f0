package ixrerio.app.ixrerio.singleton;

import android.app.Application;

/** The Application: the one instance the app reads its context through. */
public class MyApp extends Application {
    public static MyApp instance;
    public static MyApp Companion;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        Companion = this;
    }
}
