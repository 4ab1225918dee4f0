package R7;

import kotlin.collections.IntIterator;
import kotlin.ranges.IntProgression;

/**
 * kotlin.ranges.IntProgression with its first, last and step under the field names C, D and E;
 * iterates with app.range.ProgressionIterator.
 */
public class a_2 extends IntProgression {
    public final int C;
    public final int D;
    public final int E;

    public a_2(int start, int endInclusive, int step) {
        super(start, endInclusive, step);
        this.C = getFirst();
        this.D = getLast();
        this.E = getStep();
    }

    @Override
    public IntIterator iterator() {
        return new app.range.ProgressionIterator(C, D, E);
    }
}
