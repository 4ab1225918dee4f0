package androidx.lifecycle;

/** LifecycleOwnerKt under the name the code calls: f(owner) is owner.lifecycleScope. */
public final class V_2 {
    private V_2() {
    }

    public static q_2 f(LifecycleOwner owner) {
        return new q_2(LifecycleOwnerKt.getLifecycleScope(owner));
    }
}
