package settings;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * OkHttp's HttpLoggingInterceptor under the name the code builds it by. {@code mode} is the
 * logging level counted from 1: 1 none, 2 basic, 3 headers, 4 body (ConfigHolder sets 4).
 */
public final class ConfigSettings implements Interceptor {
    public volatile int mode = 1;

    private final HttpLoggingInterceptor logging = new HttpLoggingInterceptor();

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        HttpLoggingInterceptor.Level[] levels = HttpLoggingInterceptor.Level.values();
        logging.level(levels[Math.max(0, Math.min(levels.length - 1, mode - 1))]);
        return logging.intercept(chain);
    }
}
