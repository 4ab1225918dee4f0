package com.google.android.gms.auth.api.signin;

import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Stand-in for Google Play services' GoogleSignInOptions: what the app asks of Google sign-in
 * (a server auth code for its web client id, the email). Only the members the app calls.
 */
public final class GoogleSignInOptions {
    public static final GoogleSignInOptions DEFAULT_SIGN_IN =
            new GoogleSignInOptions(new ArrayList<>(List.of(new Scope("openid"), new Scope("profile"))), null, false);

    private final ArrayList<Scope> scopes;
    private final String serverClientId;
    private final boolean serverAuthCodeRequested;

    GoogleSignInOptions(ArrayList<Scope> scopes, String serverClientId, boolean serverAuthCodeRequested) {
        this.scopes = scopes;
        this.serverClientId = serverClientId;
        this.serverAuthCodeRequested = serverAuthCodeRequested;
    }

    public ArrayList<Scope> getScopes() {
        return new ArrayList<>(scopes);
    }

    public String getServerClientId() {
        return serverClientId;
    }

    public boolean isServerAuthCodeRequested() {
        return serverAuthCodeRequested;
    }

    public static final class Builder {
        private final Set<Scope> scopes;
        private String serverClientId;
        private boolean serverAuthCodeRequested;

        public Builder(GoogleSignInOptions options) {
            scopes = new LinkedHashSet<>(options.scopes);
            serverClientId = options.serverClientId;
            serverAuthCodeRequested = options.serverAuthCodeRequested;
        }

        public Builder requestEmail() {
            scopes.add(new Scope("email"));
            return this;
        }

        public Builder requestServerAuthCode(String serverClientId) {
            if (serverClientId == null || serverClientId.isEmpty()) {
                throw new IllegalArgumentException("Given String is empty or null");
            }
            if (this.serverClientId != null && !this.serverClientId.equals(serverClientId)) {
                throw new IllegalArgumentException("two different server client ids provided");
            }
            this.serverClientId = serverClientId;
            serverAuthCodeRequested = true;
            return this;
        }

        public GoogleSignInOptions build() {
            return new GoogleSignInOptions(new ArrayList<>(scopes), serverClientId, serverAuthCodeRequested);
        }
    }
}
