/*
 * Holds process-wide singletons: an OkHttp interceptor that logs full request and response bodies,
 * and two lazily built values.
 */
package app.util;

import app.comments.ModuleProvider;

import okhttp3.logging.HttpLoggingInterceptor;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class ConfigHolder {

    public static final HttpLoggingInterceptor config;

    static {
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        // level is set before the instance is published through config.
        logging.level(HttpLoggingInterceptor.Level.BODY);
        config = logging;
    }

    /**
     * ModuleProvider(2) runs only on the first read, and the Lazy caches its result.
     */
    public static final Lazy firstLazy = LazyKt.lazy(new ModuleProvider(2));

    public static final Lazy secondLazy = LazyKt.lazy(new ModuleProvider(3));

}
