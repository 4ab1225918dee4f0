// Stands in for Glide's BaseRequestOptions as the app's generated request classes override it (Glide's own
// cannot be overridden that way): each option is recorded under its key; j() locks (O), c_4() copies unlocked.
package requests;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

import java.util.HashMap;
import java.util.Map;

public abstract class BaseRequestOptions implements Cloneable {
    /** Locked: set by j(); a locked instance refuses changes. */
    public boolean O;
    public Map<Object, Object> options = new HashMap<>();

    protected BaseRequestOptions set(Object key, Object value) {
        if (O) {
            throw new IllegalStateException("You cannot modify locked T, consider clone()");
        }
        options.put(key, value);
        return this;
    }

    /** apply(other) */
    public BaseRequestOptions a(BaseRequestOptions other) {
        if (O) {
            throw new IllegalStateException("You cannot modify locked T, consider clone()");
        }
        options.putAll(other.options);
        return this;
    }

    /** autoClone */
    public BaseRequestOptions b() {
        return set("autoClone", Boolean.TRUE);
    }

    /** clone: an unlocked copy with its own option map */
    public BaseRequestOptions c_4() {
        try {
            BaseRequestOptions copy = (BaseRequestOptions) super.clone();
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
    public BaseRequestOptions d(Class type) {
        return set("resourceClass", type);
    }

    /** diskCacheStrategy */
    public BaseRequestOptions e(DiskCacheStrategy value) {
        return set("diskCacheStrategy", value);
    }

    /** downsample */
    public BaseRequestOptions f(DownsampleStrategy value) {
        return s(DownsampleStrategy.OPTION, value);
    }

    /** placeholder resource id */
    public BaseRequestOptions g(int value) {
        return set("placeholderId", Integer.valueOf(value));
    }

    /** lock */
    public BaseRequestOptions j() {
        O = true;
        return this;
    }

    public BaseRequestOptions k() {
        return set("k", Boolean.TRUE);
    }

    public BaseRequestOptions m() {
        return set("m", Boolean.TRUE);
    }

    public BaseRequestOptions n() {
        return set("n", Boolean.TRUE);
    }

    /** override(width, height) */
    public BaseRequestOptions p(int width, int height) {
        return set("override", new int[]{width, height});
    }

    public BaseRequestOptions q() {
        return set("q", Boolean.TRUE);
    }

    /** set(option, value) */
    public BaseRequestOptions s(Option key, Object value) {
        return set(key, value);
    }

    /** signature */
    public BaseRequestOptions t(Key value) {
        return set("signature", value);
    }

    public BaseRequestOptions u() {
        return set("u", Boolean.TRUE);
    }

    public BaseRequestOptions x() {
        return set("x", Boolean.TRUE);
    }
}
