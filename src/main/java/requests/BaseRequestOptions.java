// Stands in for Glide's BaseRequestOptions as the app's generated request classes override it (Glide's own
// cannot be overridden that way): each option is recorded under its key; lock() locks, c_4() copies unlocked.
// k, m, n, q, u and x are options without a value whose Glide names the code does not show.
package requests;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

import java.util.HashMap;
import java.util.Map;

/**
 * Every setter goes through record, which refuses changes once the instance is locked and
 * otherwise stores the value under a key and returns this for chaining. Keys are either string
 * names or Glide Option objects, all kept in one map.
 */
public abstract class BaseRequestOptions implements Cloneable {
    /** Locked: set by lock(); a locked instance refuses changes. */
    public boolean isLocked;
    /**
     * A later call for the same key replaces the earlier value: override(100, 100) followed by
     * override(200, 50) leaves only {200, 50}.
     */
    public Map<Object, Object> options = new HashMap<>();

    protected BaseRequestOptions record(Object key, Object value) {
        // This check runs before every write, so after lock() only a copy from clone() can be
        // changed.
        if (isLocked) {
            throw new IllegalStateException("You cannot modify locked T, consider clone()");
        }
        options.put(key, value);
        return this;
    }

    /** apply(other) */
    public BaseRequestOptions apply(BaseRequestOptions other) {
        if (isLocked) {
            throw new IllegalStateException("You cannot modify locked T, consider clone()");
        }
        // On shared keys the entries from other win; other's lock state is neither checked nor
        // copied, and other itself is unchanged.
        options.putAll(other.options);
        return this;
    }

    /** autoClone */
    public BaseRequestOptions autoClone() {
        return record("autoClone", Boolean.TRUE);
    }

    /** clone: an unlocked copy with its own option map */
    public BaseRequestOptions c_4() {
        try {
            // super.clone() copies fields shallowly, so the map is replaced right after; without
            // that, the copy and a locked original would share one map. The values, such as the
            // override array, are still shared.
            BaseRequestOptions copy = (BaseRequestOptions) super.clone();
            copy.options = new HashMap<>(options);
            // A copy starts unlocked even when the original is locked, which is the only way to
            // change locked options.
            copy.isLocked = false;
            return copy;
        } catch (CloneNotSupportedException e) {
            // This cannot happen while the class implements Cloneable; the exception is wrapped as
            // unchecked to fit the signature.
            throw new RuntimeException(e);
        }
    }

    @Override
    public Object clone() {
        // The public clone goes through c_4, so both return the same kind of unlocked copy.
        return c_4();
    }

    /** decode(resourceClass) */
    public BaseRequestOptions decode(Class type) {
        return record("resourceClass", type);
    }

    /** diskCacheStrategy */
    public BaseRequestOptions diskCacheStrategy(DiskCacheStrategy value) {
        return record("diskCacheStrategy", value);
    }

    /** downsample */
    public BaseRequestOptions downsample(DownsampleStrategy value) {
        // Stored under Glide's Option key rather than a string, so set(DownsampleStrategy.OPTION,
        // v) writes the same entry.
        return set(DownsampleStrategy.OPTION, value);
    }

    /** placeholder resource id */
    public BaseRequestOptions placeholder(int value) {
        // The id is boxed as an Integer, so 0 is stored like any other id.
        return record("placeholderId", Integer.valueOf(value));
    }

    /** lock */
    public BaseRequestOptions lock() {
        // lock() sets the field directly instead of going through record, so locking an already
        // locked instance still succeeds and returns this.
        isLocked = true;
        return this;
    }

    /**
     * k, m, n, q, u and x each store TRUE under their own one-letter string key, and calling one
     * twice still leaves a single entry.
     */
    public BaseRequestOptions k() {
        return record("k", Boolean.TRUE);
    }

    public BaseRequestOptions m() {
        return record("m", Boolean.TRUE);
    }

    public BaseRequestOptions n() {
        return record("n", Boolean.TRUE);
    }

    /** override(width, height) */
    public BaseRequestOptions override(int width, int height) {
        // Width and height go into a new two-element array, width first, so override(300, 200)
        // stores {300, 200}.
        return record("override", new int[]{width, height});
    }

    public BaseRequestOptions q() {
        return record("q", Boolean.TRUE);
    }

    /** set(option, value) */
    public BaseRequestOptions set(Option key, Object value) {
        // The Option object itself is the map key, and it sits beside the string-keyed settings.
        return record(key, value);
    }

    /** signature */
    public BaseRequestOptions signature(Key value) {
        // A new signature replaces the previous one rather than combining with it.
        return record("signature", value);
    }

    public BaseRequestOptions u() {
        return record("u", Boolean.TRUE);
    }

    public BaseRequestOptions x() {
        return record("x", Boolean.TRUE);
    }
}
