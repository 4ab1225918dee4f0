package z7;

import kotlin.collections.IntIterator;

/** kotlin.collections.IntIterator whose nextInt is called a. */
public abstract class t_2 extends IntIterator {
    public abstract int a();

    @Override
    public final int nextInt() {
        return a();
    }
}
