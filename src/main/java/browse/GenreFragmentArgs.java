/*
 * Wraps the genre name and turns it into a Bundle under the key "genre". toBundle builds a fresh
 * Bundle on each call.
 */
package browse;

import android.os.Bundle;

/** The genre screen's argument: genre (required, non-null), the genre's name. */
public final class GenreFragmentArgs {
    public final String genre;

    public GenreFragmentArgs(String genre) {
        this.genre = genre;
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putString("genre", genre);
        return bundle;
    }
}
