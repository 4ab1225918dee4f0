package O0;

import java.util.Random;

/** media3's DefaultShuffleOrder: the shuffled indices b and the Random a they come from. */
public final class E_2 {
    public final Random a;
    public final int[] b;

    public E_2(int[] shuffled, Random random) {
        this.b = shuffled;
        this.a = random;
    }

    /** cloneAndInsert(0, count): the new items take indices 0..count-1, the old ones move up. */
    public E_2 a(int insertionCount) {
        int[] out = new int[b.length + insertionCount];
        for (int i = 0; i < b.length; i++) {
            out[i] = b[i] >= 0 ? b[i] + insertionCount : b[i];
        }
        for (int i = 0; i < insertionCount; i++) {
            out[b.length + i] = i;
        }
        return new E_2(out, new Random(a.nextLong()));
    }
}
