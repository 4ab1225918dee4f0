/*
 * Holds the KClass that InitializerViewModelFactory compares requested classes against.
 */
package viewmodel;

import kotlin.reflect.KClass;

public final class ViewModelInitializer {
    public final KClass clazz;

    public ViewModelInitializer(KClass kClass) {
        this.clazz = kClass;
    }
}
