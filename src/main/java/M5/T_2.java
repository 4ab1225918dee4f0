package M5;

import com.google.common.collect.ImmutableList;

/** Guava's ImmutableList; G is ImmutableList.of(). */
public final class T_2 extends A_2 {
    public static final T_2 G = new T_2();

    private T_2() {
        super(ImmutableList.of());
    }
}
