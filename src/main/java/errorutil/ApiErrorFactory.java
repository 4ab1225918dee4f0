package errorutil;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

/** ApiExceptionUtil under the name the code uses: a failed status as an ApiException. */
public final class ApiErrorFactory {
    private ApiErrorFactory() {
    }

    public static ApiException fromStatus(Status status) {
        return new ApiException(status);
    }
}
