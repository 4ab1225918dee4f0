package h4;

/** Play services' Auth API keys under the name the sign-in code uses. */
public final class AuthApis {
    /** Auth.GOOGLE_SIGN_IN_API. */
    public static final Object GOOGLE_SIGN_IN = "Auth.GOOGLE_SIGN_IN_API";

    private AuthApis() {
    }
}
