package H0;

import java.util.List;

/** The playlist's timeline (PlaylistTimeline): one window per entry; d is the window count, p() isEmpty. */
public final class c0_2 {
    public final List<z_2> entries;
    public final O0.E_2 shuffleOrder;
    public final int d;

    public c0_2(List entries, O0.E_2 shuffleOrder) {
        this.entries = entries;
        this.shuffleOrder = shuffleOrder;
        this.d = entries.size();
    }

    public boolean p() {
        return d == 0;
    }

    /** The uid of the first period, null for an empty timeline. */
    public Object firstUid() {
        return d == 0 ? null : entries.get(0).uid;
    }
}
