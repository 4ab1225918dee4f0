package t4;

import android.os.Looper;

/** Play services' GoogleApi.Settings (exception mapper and callback looper) under the name the sign-in code uses. */
public final class ApiSettings {
    public final u4.ExceptionMapper mapper;
    public final Looper looper;

    public ApiSettings(u4.ExceptionMapper mapper, Looper looper) {
        this.mapper = mapper;
        this.looper = looper;
    }
}
