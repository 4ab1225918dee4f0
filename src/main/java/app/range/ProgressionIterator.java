/*
 * Walks a progression from first toward last by step and stops only when the current value equals
 * end exactly; pending records whether that final value still has to be returned.
 */
package app.range;

import java.util.NoSuchElementException;

import kotlin.collections.IntIterator;

public final class ProgressionIterator extends IntIterator {
    public final int step;
    public final int end;
    public boolean pending;
    public int next;

    public ProgressionIterator(int first, int last, int step) {
        this.step = step;
        this.end = last;
        boolean forward = step > 0;
        this.pending = forward ? first <= last : first >= last;
        // With nothing pending, next is parked at end, so the first nextInt() call throws instead of
        // returning it.
        this.next = this.pending ? first : last;
    }

    @Override
    public boolean hasNext() {
        return this.pending;
    }

    @Override
    public int nextInt() {
        int value = this.next;
        // With (1, 5, 2) this yields 1, 3, 5; returning 5 clears pending, so hasNext() turns
        // false.
        if (value == this.end) {
            if (!this.pending) {
                throw new NoSuchElementException();
            }
            this.pending = false;
        } else {
            this.next = this.step + value;
        }
        return value;
    }
}
