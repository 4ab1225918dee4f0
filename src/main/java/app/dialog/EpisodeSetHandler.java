package app.dialog;

import np.dcc.protect.EntryPoint;

/**
 * Holds the selected index and a follow-up action. b is native.
 */
public final class EpisodeSetHandler implements M7.l {
    public final M7.a_2 $callback;
    public final int $index;

    public EpisodeSetHandler(int index, M7.a_2 callback) {
        this.$index = index;
        this.$callback = callback;
    }

    @Override
    public final native Object b(Object value);

    static {
        EntryPoint.stub(31);
    }
}
