/*
 * Holds a shuffled index array with its Random and derives a new order when items are inserted at
 * the front of the playlist.
 */
package app.player;

import java.util.Random;

/** media3's DefaultShuffleOrder as the playlist code reads it: the shuffled indices and the Random they come from. */
public final class PlaylistShuffleOrder {
    public final Random random;
    public final int[] shuffled;

    public PlaylistShuffleOrder(int[] shuffled, Random random) {
        this.shuffled = shuffled;
        this.random = random;
    }

    /** cloneAndInsert(0, count): the new items take indices 0..count-1, the old ones move up. */
    public PlaylistShuffleOrder cloneAndInsert(int insertionCount) {
        // Old entries keep their slots and shift up by insertionCount, and the new indices follow
        // in plain order: shuffled {1, 0} with 2 inserted gives {3, 2, 0, 1}.
        int[] out = new int[shuffled.length + insertionCount];
        for (int i = 0; i < shuffled.length; i++) {
            // Negative entries are copied unchanged.
            out[i] = shuffled[i] >= 0 ? shuffled[i] + insertionCount : shuffled[i];
        }
        for (int i = 0; i < insertionCount; i++) {
            out[shuffled.length + i] = i;
        }
        // The child Random is seeded from this one, so each call advances this.random, and two
        // parents in the same state give equal children.
        return new PlaylistShuffleOrder(out, new Random(random.nextLong()));
    }
}
