// Stand-in for Google Play services' ApiExceptionUtil (play-services-base, not served here): a failed status as an ApiException.
package com.google.android.gms.common.internal;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

public class ApiExceptionUtil {
    public static ApiException fromStatus(Status status) {
        // Always gives a plain ApiException here; the real helper returns a ResolvableApiException
        // when the status has a resolution.
        return new ApiException(status);
    }
}
