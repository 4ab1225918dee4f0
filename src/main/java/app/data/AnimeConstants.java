/*
 * Holds app-wide constants: a fixed genre list, plus a device id and a day-name array that
 * PrefProvider builds behind lazies (indices 7 and 8), and the user id read from AppPrefs'
 * user_uuid pref. The genre list is built when the class loads. The deviceId field below also
 * reads its lazy at class load.
 */
package app.data;

import java.util.List;

import ixrerio.app.ixrerio.model.anime.Genre;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class AnimeConstants {

    /**
     * Every entry has id 0, so genres differ only by their names.
     */
    public static final List genres = kotlin.collections.CollectionsKt.listOf(new Genre[]{
            new Genre(0, "Movie"), new Genre(0, "Action"), new Genre(0, "Adventure"),
            new Genre(0, "Comedy"), new Genre(0, "Demons"), new Genre(0, "Drama"),
            new Genre(0, "Ec*hi"), new Genre(0, "Fantasy"), new Genre(0, "Game"),
            new Genre(0, "Harem"), new Genre(0, "Historical"), new Genre(0, "Horror"),
            new Genre(0, "Josei"), new Genre(0, "Magic"), new Genre(0, "Martial Arts"),
            new Genre(0, "Mecha"), new Genre(0, "Military"), new Genre(0, "Music"),
            new Genre(0, "Mystery"), new Genre(0, "Psychological"), new Genre(0, "Parody"),
            new Genre(0, "Police"), new Genre(0, "Romance"), new Genre(0, "Samurai"),
            new Genre(0, "School"), new Genre(0, "Sci-Fi"), new Genre(0, "Seinen"),
            new Genre(0, "Shoujo"), new Genre(0, "Shoujo Ai"), new Genre(0, "Shounen"),
            new Genre(0, "Slice of Life"), new Genre(0, "Sports"), new Genre(0, "Space"),
            new Genre(0, "Super Power"), new Genre(0, "Supernatural"), new Genre(0, "Thriller"),
            new Genre(0, "Vampire")
    });

    /**
     * The first getValue reads Settings.Secure android_id through MyApp.instance's context, so
     * MyApp.instance must be set before then.
     */
    public static final Lazy deviceIdLazy = LazyKt.lazy(new PrefProvider(7));

    public static final String getDeviceId() {
        return (String) deviceIdLazy.getValue();
    }

    /**
     * One array of eight names is built once: seven day names starting with Minggu, then Random at
     * index 7. Every caller gets that same array.
     */
    public static final Lazy dayNamesLazy = LazyKt.lazy(new PrefProvider(8));

    public static final String[] getDayNames() {
        return (String[]) dayNamesLazy.getValue();
    }

    // The names the callers read the device id by (a field reads as a Kotlin property).
    public static final String deviceId = getDeviceId();

    /**
     * The same string as deviceId. Because deviceId is set during class initialization, touching
     * any static member here reads android_id at once.
     */
    public static final String deviceID = deviceId;

    /** The signed-in user's uuid, the id the rewarded ad's server-side verification carries. */
    public static String getUserId() {
        // This read builds AppPrefs' user_uuid StringPref on first use, then returns its stored
        // value.
        return AppPrefs.getUserUuid().get();
    }
}
