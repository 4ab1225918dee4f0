package M5;

import com.google.common.collect.ImmutableMap;

/** Guava's ImmutableMap; D is ImmutableMap.of(). */
public final class C_2 extends A_2 {
    public static final C_2 D = new C_2();

    private C_2() {
        super(ImmutableMap.of());
    }
}
