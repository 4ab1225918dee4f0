/*
 * y copies the list into a new ArrayList first, so later changes to the argument never show
 * through the read-only view it returns.
 */
package com.google.android.gms.internal.play_billing;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Play Billing's immutable-list copy under the name the code calls: y(list). */
public final class B_2 {
    private B_2() {
    }

    public static List y(List list) {
        return Collections.unmodifiableList(new ArrayList(list));
    }
}
