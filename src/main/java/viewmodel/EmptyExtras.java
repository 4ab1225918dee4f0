/*
 * One shared CreationExtras instance whose map starts with no entries.
 */
package viewmodel;

/** Creation extras with nothing in them. */
public final class EmptyExtras extends CreationExtras {
    public static final EmptyExtras INSTANCE = new EmptyExtras();

    private EmptyExtras() {
    }
}
