package com.google.android.gms.auth.api.signin;

import android.accounts.Account;

import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Stand-in for Google Play services' GoogleSignInOptions: what the app asks of Google sign-in.
 * The app rebuilds the options field by field (the inlined GoogleSignInOptions.Builder), so the
 * members keep the short names it reads them by; each is named with its real counterpart.
 */
public final class GoogleSignInOptions {
    /** SCOPE_PROFILE. */
    public static final Scope N = new Scope("profile");
    /** SCOPE_EMAIL. */
    public static final Scope O = new Scope("email");
    /** SCOPE_OPEN_ID. */
    public static final Scope P = new Scope("openid");
    /** SCOPE_GAMES_LITE. */
    public static final Scope Q = new Scope("https://www.googleapis.com/auth/games_lite");
    /** SCOPE_GAMES. */
    public static final Scope R = new Scope("https://www.googleapis.com/auth/games");
    /** DEFAULT_SIGN_IN: the user id and basic profile. */
    public static final GoogleSignInOptions M;

    static {
        ArrayList<Scope> scopes = new ArrayList<>();
        scopes.add(P);
        scopes.add(N);
        M = new GoogleSignInOptions(3, scopes, null, false, false, false, null, null, new HashMap<>(), null);
    }

    /** The requested scopes. */
    public final ArrayList<Scope> D;
    /** The account to sign in with (null: let the user choose). */
    public final Account E;
    /** Whether an id token is requested. */
    public final boolean F;
    /** Whether a server auth code is requested. */
    public final boolean G;
    /** Whether the server auth code must allow a refresh token. */
    public final boolean H;
    /** The server (web) client id the id token or auth code is for. */
    public final String I;
    /** The hosted domain. */
    public final String J;
    /** The option extensions. */
    public final ArrayList<Object> K;
    /** The log session id. */
    public final String L;

    public GoogleSignInOptions(int version, ArrayList<Scope> scopes, Account account, boolean idTokenRequested,
                               boolean serverAuthCodeRequested, boolean forceCodeForRefreshToken, String serverClientId,
                               String hostedDomain, HashMap<Integer, Object> extensions, String logSessionId) {
        this.D = scopes;
        this.E = account;
        this.F = idTokenRequested;
        this.G = serverAuthCodeRequested;
        this.H = forceCodeForRefreshToken;
        this.I = serverClientId;
        this.J = hostedDomain;
        this.K = new ArrayList<>(extensions.values());
        this.L = logSessionId;
    }

    /** The extensions by type (none in this stand-in). */
    public static HashMap<Integer, Object> I(ArrayList<Object> extensions) {
        // Keys each extension by its list position (0, 1, 2, …) rather than by the extension's
        // type as the real options do; an empty list gives an empty map.
        HashMap<Integer, Object> map = new HashMap<>();
        for (int k = 0; k < extensions.size(); k++) {
            map.put(k, extensions.get(k));
        }
        return map;
    }

    public String getServerClientId() {
        return I;
    }

    public boolean isServerAuthCodeRequested() {
        return G;
    }

    public ArrayList<Scope> getScopes() {
        return new ArrayList<>(D);
    }
}
