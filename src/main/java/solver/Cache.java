/*
 * Stores each solver variable in the array slot that matches its id. put grows the array to double
 * its length or to id + 1, whichever is larger: id 70 arriving with 32 slots gives 71.
 */
package solver;

import java.util.Arrays;

/**
 * constraintlayout-core's Cache: indexedVariables holds the solver variables indexed by id.
 */
public final class Cache {
    public Object[] indexedVariables = new IndexedItem[32];

    public final void put(IndexedItem variable) {
        if (variable.id >= indexedVariables.length) {
            indexedVariables = Arrays.copyOf((IndexedItem[]) indexedVariables, Math.max(indexedVariables.length * 2, variable.id + 1));
        }
        indexedVariables[variable.id] = variable;
    }
}
