/*
 * Moves the profile screen's single required long argument into and out of a navigation Bundle
 * under the key user_id; toBundle and fromBundle undo each other for that key.
 */
package navargs;

import android.os.Bundle;

/** The profile screen's navigation argument: user_id (long, required). */
public final class ProfileFragmentArgs {
    public final long userId;

    public ProfileFragmentArgs(long userId) {
        this.userId = userId;
    }

    public static ProfileFragmentArgs fromBundle(Bundle bundle) {
        // Set before reading so that any values the bundle unparcels resolve against this app's
        // classes.
        bundle.setClassLoader(ProfileFragmentArgs.class.getClassLoader());
        // Presence is checked separately because getLong returns 0 for a missing key, and 0 would
        // pass as a real id.
        if (!bundle.containsKey("user_id")) {
            throw new IllegalArgumentException("Required argument \"user_id\" is missing and does not have an android:defaultValue");
        }
        return new ProfileFragmentArgs(bundle.getLong("user_id"));
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putLong("user_id", userId);
        return bundle;
    }
}
