// Stands in for Glide's BaseRequestOptions in the obfuscated shape the generated request classes override:
// each option is recorded under its key; j() locks (O), c_4() copies unlocked.
package n3;

import java.util.HashMap;
import java.util.Map;

public abstract class a_2 implements Cloneable {
    /** Locked: set by j(); a locked instance refuses changes. */
    public boolean O;
    public Map<Object, Object> options = new HashMap<>();

    protected a_2 set(Object key, Object value) {
        if (O) {
            throw new IllegalStateException("You cannot modify locked T, consider clone()");
        }
        options.put(key, value);
        return this;
    }

    /** apply(other) */
    public a_2 a(a_2 other) {
        if (O) {
            throw new IllegalStateException("You cannot modify locked T, consider clone()");
        }
        options.putAll(other.options);
        return this;
    }

    /** autoClone */
    public a_2 b() {
        return set("autoClone", Boolean.TRUE);
    }

    /** clone: an unlocked copy with its own option map */
    public a_2 c_4() {
        try {
            a_2 copy = (a_2) super.clone();
            copy.options = new HashMap<>(options);
            copy.O = false;
            return copy;
        } catch (CloneNotSupportedException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public Object clone() {
        return c_4();
    }

    /** decode(resourceClass) */
    public a_2 d(Class type) {
        return set("resourceClass", type);
    }

    /** diskCacheStrategy */
    public a_2 e(X2.j_2 value) {
        return set("diskCacheStrategy", value);
    }

    /** downsample */
    public a_2 f(e3.n_2 value) {
        return s(e3.n_2.g, value);
    }

    /** placeholder resource id */
    public a_2 g(int value) {
        return set("placeholderId", Integer.valueOf(value));
    }

    /** lock */
    public a_2 j() {
        O = true;
        return this;
    }

    public a_2 k() {
        return set("k", Boolean.TRUE);
    }

    public a_2 m() {
        return set("m", Boolean.TRUE);
    }

    public a_2 n() {
        return set("n", Boolean.TRUE);
    }

    /** override(width, height) */
    public a_2 p(int width, int height) {
        return set("override", new int[]{width, height});
    }

    public a_2 q() {
        return set("q", Boolean.TRUE);
    }

    /** set(option, value) */
    public a_2 s(V2.h_2 key, Object value) {
        return set(key, value);
    }

    /** signature */
    public a_2 t(q3.b_2 value) {
        return set("signature", value);
    }

    public a_2 u() {
        return set("u", Boolean.TRUE);
    }

    public a_2 x() {
        return set("x", Boolean.TRUE);
    }
}
