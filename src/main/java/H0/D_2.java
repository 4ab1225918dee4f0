package H0;

import java.util.List;

/** The set-media-sources message (MediaSourceListUpdateMessage): holders, shuffle order, window and position. */
public final class D_2 {
    public final List<V_2> holders;
    public final O0.E_2 shuffleOrder;
    public final int windowIndex;
    public final long positionUs;

    public D_2(List holders, O0.E_2 shuffleOrder, int windowIndex, long positionUs) {
        this.holders = holders;
        this.shuffleOrder = shuffleOrder;
        this.windowIndex = windowIndex;
        this.positionUs = positionUs;
    }
}
