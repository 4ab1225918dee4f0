/*
 * Base for view-model creation extras, holding key-value pairs in insertion order.
 */
package viewmodel;

import java.util.LinkedHashMap;
import java.util.Map;

/** The extras a view model is created with (lifecycle's CreationExtras): keys to values. */
public abstract class CreationExtras {
    public final Map<Object, Object> map = new LinkedHashMap<>();
}
