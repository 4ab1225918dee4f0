package app.util;

import app.data.AnimeConstants;

import app.comments.ModuleProvider;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class SettingsHolder {

    public static final Lazy settingsLazy = LazyKt.lazy(new ModuleProvider(4));

    /**
     * Called from outside, this runs only after class initialization, so fallbackLazy is already
     * set despite being declared below.
     */
    public static ApiClient getSettings() {  return settings; }

    public static final Lazy fallbackLazy = LazyKt.lazy(new ModuleProvider(5));

    /**
     * The suspend client over the ApiService in fallbackLazy; it builds the service on its first
     * call, so reading this field builds nothing.
     */
    public static final ApiClient settings = new ApiClient();

    public static ApiClient api() {
        return settings;
    }

    /** The device header value (android_id). */
    public static String requestParam() {
        return AnimeConstants.getDeviceId();
    }

}
