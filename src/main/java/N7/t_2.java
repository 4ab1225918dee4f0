package N7;

import kotlin.jvm.internal.ReflectionFactory;

/** kotlin's Reflection holder under the name the code reads: a is its ReflectionFactory. */
public final class t_2 {
    public static final ReflectionFactory a = new ReflectionFactory();

    private t_2() {
    }
}
