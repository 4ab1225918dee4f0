/*
 * Part of the local stand-in for the app's backend (see StubServer): a refused request.
 */
package stubserver;

/**
 * A request the stand-in server refuses. It is answered with the envelope
 * {"status": status, "error": message, "count": 0} and HTTP 200, as the app's server does: the
 * client reads the status (failed, maintenance, unauthorized, retry, wait, unsession, banned).
 */
final class ApiError extends RuntimeException {
    private static final long serialVersionUID = 1L;

    final String status;

    ApiError(String status, String message) {
        super(message, null, false, false);
        this.status = status;
    }

    static ApiError failed(String message) {
        return new ApiError("failed", message);
    }

    static ApiError badRequest() {
        return failed("Permintaan tidak valid");
    }
}
