package H0;

/** A playlist entry of the player (MediaSourceHolder): the masked source a and its uid b. */
public final class V_2 {
    public final O0.j_2 a;
    public final Object b = new Object();

    public V_2(O0.a_2 source, boolean useLazyPreparation) {
        this.a = new O0.j_2(source, useLazyPreparation);
    }
}
