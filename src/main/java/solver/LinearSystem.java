/*
 * Creates variables with increasing ids starting at 1 and registers each in its Cache, so an id is
 * also the variable's cache slot. Rows from createRow share that same cache.
 */
package solver;

/**
 * The parts of constraintlayout-core's LinearSystem the rows call: the variable cache, new
 * variables, and the changed flag the rows raise.
 */
public class LinearSystem {
    public final Cache cache = new Cache();
    public boolean changed;
    private int variablesId;

    /** A new variable of the given type (3 = slack, 4 = error), registered in the cache by id. */
    public final IndexedItem createVariable(String name, int type) {
        IndexedItem variable = new IndexedItem(name, type);
        variable.id = ++variablesId;
        cache.put(variable);
        return variable;
    }

    /** A new error variable of the given strength. */
    public final IndexedItem createErrorVariable(int strength) {
        // The name predicts the id that createVariable is about to assign: after 4 variables,
        // strength 2 gives e5_2.
        return createVariable("e" + (variablesId + 1) + "_" + strength, 4);
    }

    public final ArrayRow createRow() {
        return new ArrayRow(cache);
    }
}
