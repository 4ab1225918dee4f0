/*
 * A mutable, raw-typed list of listeners; each view has one holder, which starts empty.
 */
package pooling;

import java.util.ArrayList;

/** The pooling-container listeners kept under a view's tag (androidx.customview.poolingcontainer). */
public final class PoolingContainerListenerHolder {
    public final ArrayList listeners = new ArrayList();
}
