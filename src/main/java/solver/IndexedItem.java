/*
 * Holds one variable's id, kind, fixed value and the rows it belongs to. LinearSystem assigns the
 * id and registers the variable in Cache. addToRow and removeFromRow keep the row list free of
 * duplicates and in insertion order, so rowCount equals the number of distinct rows held.
 * setFinalValue records a value and marks the variable fixed.
 */
package solver;

import java.util.Arrays;

/**
 * A solver variable (constraintlayout-core's SolverVariable, as the rows here use it): its id
 * indexes the cache, type 3 is a slack and 4 an error variable, and it remembers the rows that
 * hold it.
 */
public class IndexedItem {
    /**
     * Stays -1 until LinearSystem.createVariable assigns it; Cache.put indexes by it, so it must
     * be set first.
     */
    public int id = -1;
    public int index;
    public int type;
    public int definitionIndex = -1;
    public boolean isFixed;
    public float computedValue;
    public int usageInRowCount;
    public String name;
    private ArrayRow[] rows = new ArrayRow[16];
    private int rowCount;

    public IndexedItem(String name, int type) {
        this.name = name;
        this.type = type;
    }

    /** Remembers row once. */
    public final void addToRow(ArrayRow row) {
        // An identity scan, so each row is recorded at most once.
        for (int i = 0; i < rowCount; i++) {
            if (rows[i] == row) {
                return;
            }
        }
        if (rowCount >= rows.length) {
            // Doubles the capacity, so the 17th distinct row grows 16 slots to 32.
            rows = Arrays.copyOf(rows, rows.length * 2);
        }
        rows[rowCount++] = row;
    }

    public final void removeFromRow(ArrayRow row) {
        for (int i = 0; i < rowCount; i++) {
            if (rows[i] == row) {
                // Shifts the later rows down one to keep their order and clears the freed last
                // slot; a row that is not present changes nothing.
                System.arraycopy(rows, i + 1, rows, i, rowCount - i - 1);
                rows[--rowCount] = null;
                return;
            }
        }
    }

    /** How many rows hold this variable. */
    public final int rowCount() {
        return rowCount;
    }

    /** Fixes the variable to value; rows can then substitute it. */
    public final void setFinalValue(float value) {
        this.computedValue = value;
        this.isFixed = true;
    }

    @Override
    public String toString() {
        // An unnamed variable prints as v followed by its id, e.g. v5.
        return name != null ? name : "v" + id;
    }
}
