package T6;

import androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy;

/** The progressive source's LoadErrorHandlingPolicy (A1.H_2's H). */
public final class b_2 {
    public final LoadErrorHandlingPolicy policy;

    public b_2(LoadErrorHandlingPolicy policy) {
        this.policy = policy;
    }
}
