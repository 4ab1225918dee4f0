package b6;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.appcheck.AppCheckToken;

/** The continuation of App Check's inlined getAppCheckToken(false): the token request itself. */
public final class c_2 implements Continuation<Void, Task<AppCheckToken>> {
    private final d_2 client;

    public c_2(d_2 client) {
        this.client = client;
    }

    @Override
    public Task<AppCheckToken> then(Task<Void> task) {
        return client.appCheck.getAppCheckToken(false);
    }
}
