package k4;

import java.util.Arrays;

/**
 * constraintlayout-core's Cache: E holds the solver variables indexed by id.
 */
public final class e_2 {
    public Object[] E = new solver.IndexedItem[32];

    public final void put(solver.IndexedItem variable) {
        if (variable.id >= E.length) {
            E = Arrays.copyOf((solver.IndexedItem[]) E, Math.max(E.length * 2, variable.id + 1));
        }
        E[variable.id] = variable;
    }
}
