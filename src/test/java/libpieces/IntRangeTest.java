/*
 * Checks that IntRange iterates inclusively, prints as first..last, hashes its bounds, and treats
 * a start past its end as EMPTY.
 */
package libpieces;

import static org.junit.Assert.*;

import app.range.IntRange;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

public class IntRangeTest {
    @Test
    public void iteratesComparesAndPrints() {
        IntRange range = new IntRange(2, 5, 1);
        List<Integer> values = new ArrayList<>();
        for (Integer v : range) values.add(v);
        assertEquals(List.of(2, 3, 4, 5), values);
        assertEquals("2..5", range.toString());
        // 67 = 31 × 2 + 5, built from the first and last values.
        assertEquals(67, range.hashCode());
        // A start past its end gives an empty range, and it equals EMPTY.
        assertEquals(new IntRange(5, 2, 1), IntRange.EMPTY);
        assertTrue(IntRange.EMPTY.isEmpty());
        assertFalse(IntRange.EMPTY.iterator().hasNext());
    }
}
