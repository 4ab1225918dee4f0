package M5;

/** Guava's ImmutableCollection/ImmutableMap under the name the inlined MediaItem builder types its empty default by. */
public class A_2 {
    public final Object value;

    protected A_2(Object value) {
        this.value = value;
    }
}
