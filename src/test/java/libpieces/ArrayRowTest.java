/*
 * Exercises solver rows of a LinearSystem by hand. It builds a greater-than row, chooses a pivot,
 * pivots, adds one row into another and substitutes a fixed value.
 */
package libpieces;

import static org.junit.Assert.*;

import org.junit.Test;
import solver.ArrayRow;
import solver.IndexedItem;
import solver.LinearSystem;

/** solver.ArrayRow / ArrayLinkedVariables row operations. */
public class ArrayRowTest {
    @Test
    public void rowOperationsGiveTheRightCoefficients() {
        LinearSystem system = new LinearSystem();
        IndexedItem a = system.createVariable("a", 1);
        IndexedItem slack = system.createVariable("s", 3);
        IndexedItem error = system.createErrorVariable(2);

        ArrayRow row = system.createRow();
        // With constant -5 the row reads 0 = 5 + a - s - error: the constant's sign is flipped,
        // and slack and error enter with coefficient -1.
        row.createRowGreaterThan(a, slack, error, -5);
        assertEquals(5f, row.constantValue, 0f);
        assertEquals(1f, row.variables.valueOf(a), 0f);
        assertEquals(-1f, row.variables.valueOf(slack), 0f);
        assertEquals(-1f, row.variables.valueOf(error), 0f);
        // With no variable excluded, the slack s is chosen over the error variable.
        assertSame(slack, row.pickPivot(null));
        assertEquals("0 = 5.0 + a - s - " + error, row.toString());

        // 0 = 6 - 2·y pivoted on y gives y = 3
        IndexedItem x = system.createVariable("x", 1);
        IndexedItem y = system.createVariable("y", 1);
        ArrayRow def = system.createRow();
        def.constantValue = 6f;
        def.variables.put(y, -2f);
        // Pivoting solves 0 = 6 - 2y for y: dividing by 2 gives y = 3, and y becomes the row's
        // variable.
        def.pivot(y);
        assertSame(y, def.variable);
        assertEquals(3f, def.constantValue, 0f);

        // a = 3·y with y = 3 gives a = 9: the y term is replaced by its row
        ArrayRow use = system.createRow();
        use.variable = a;
        use.variables.put(y, 3f);
        use.addRow(system, def, true);
        assertEquals(9f, use.constantValue, 0f);
        // Folding in y's row leaves y with a zero coefficient in this row.
        assertEquals(0f, use.variables.valueOf(y), 0f);

        // a fixed variable is substituted by its value
        ArrayRow fixed = system.createRow();
        fixed.variable = x;
        fixed.variables.put(a, 2f);
        // a is fixed at 10, so substitution turns the term 2·a into the constant 20 and leaves no
        // variables.
        a.setFinalValue(10f);
        fixed.substitute(system, a, true);
        assertEquals(20f, fixed.constantValue, 0f);
        // A row with no variables left counts as simple, and the system is flagged as changed.
        assertTrue(fixed.isSimple);
        assertTrue(system.changed);
    }
}
