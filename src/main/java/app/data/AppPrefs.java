/*
 * Central registry of the app's stored preferences. Most are typed wrappers (StringPref, IntPref,
 * DataPref and others) over the one ParentPref that the sharedPrefs lazy builds. Some are made
 * eagerly during class initialization and others behind lazies built by ModuleProvider or
 * PrefProvider. Many members are aliases that return the same instance, so a write through one
 * name is seen through all of them. Static initializers run in text order, so the sharedPrefs lazy
 * has to be declared before anything that reads it.
 */
package app.data;

import app.comments.ModuleProvider;

import ixrerio.app.ixrerio.model.app.AnimeUpdateCache;
import ixrerio.app.ixrerio.model.app.MyAppConfig;
import ixrerio.app.ixrerio.model.app.ReportedComments;
import ixrerio.app.ixrerio.model.pref.DataPref;
import ixrerio.app.ixrerio.model.pref.FloatPref;
import ixrerio.app.ixrerio.model.pref.IntPref;
import ixrerio.app.ixrerio.model.pref.LongPref;
import ixrerio.app.ixrerio.model.pref.ParentPref;
import ixrerio.app.ixrerio.model.pref.StringPref;
import ixrerio.app.ixrerio.model.pref.TogglePref;
import ixrerio.app.ixrerio.model.user.AppUser;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class AppPrefs {

    /**
     * ModuleProvider(19) builds the shared parent. Eager fields below force it while this class
     * initializes.
     */
    public static final Lazy sharedPrefs = LazyKt.lazy(new ModuleProvider(19));

    public static final ParentPref getSharedPrefsParent() {
        return (ParentPref) sharedPrefs.getValue();
    }

    /**
     * The parent comes from a ModuleProvider(20) lazy that is read at once and never kept.
     */
    public static final DataPref<ReportedComments> reportedComments = new DataPref<>(
            ReportedComments.class, 
            (ParentPref) LazyKt.lazy(new ModuleProvider(20)).getValue(), 
            "reported_comments", 
            null);

    public static final Lazy userPrefsLazy$delegate = LazyKt.lazy(new ModuleProvider(21));

    /**
     * These run at class init and read sharedPrefs. If the line declaring sharedPrefs moved below
     * them, it would still be null here and the call would throw a NullPointerException.
     */
    public static final DataPref<MyAppConfig> appConfig = new DataPref<>(MyAppConfig.class, getSharedPrefsParent(), "app_config", null);
    public static final DataPref<AppUser> appUser = new DataPref<>(AppUser.class, getSharedPrefsParent(), "app_user", null);
    public static final StringPref appUserSession = new StringPref(getSharedPrefsParent(), "app_user_session", "");
    public static final IntPref appUserEnergy = new IntPref(getSharedPrefsParent(), "app_user_energy", 0);

    public static final Lazy lazyHistory = LazyKt.lazy(new ModuleProvider(22));
    public static final Lazy lazyFavorites = LazyKt.lazy(new ModuleProvider(23));
    public static final Lazy lazyWatchlist = LazyKt.lazy(new ModuleProvider(24));
    public static final Lazy lazyNotifications = LazyKt.lazy(new ModuleProvider(25));
    public static final Lazy lazyDownloads = LazyKt.lazy(new ModuleProvider(26));
    public static final Lazy lazySearchHistory = LazyKt.lazy(new ModuleProvider(27));
    public static final Lazy lazyDeviceToken = LazyKt.lazy(new ModuleProvider(28));
    public static final Lazy<TogglePref> lazyLastEpisode = LazyKt.lazy(new ModuleProvider(29));

    /**
     * Indices 0 to 6 select which pref PrefProvider builds: uuid, sort, comment cache, expand,
     * update cache, speed and quality.
     */
    public static final Lazy userUuidPref = LazyKt.lazy(new PrefProvider(0));
    public static final Lazy sortTopCommentPref = LazyKt.lazy(new PrefProvider(1));
    public static final Lazy streamCommentCachePref = LazyKt.lazy(new PrefProvider(2));
    public static final Lazy expandVideoPref = LazyKt.lazy(new PrefProvider(3));
    public static final Lazy animeUpdateCachePref = LazyKt.lazy(new PrefProvider(4));
    public static final Lazy playbackSpeedPref = LazyKt.lazy(new PrefProvider(5));
    public static final Lazy playbackQualityPref = LazyKt.lazy(new PrefProvider(6));

    public static final DataPref getAnimeUpdateCache() {
        return (DataPref) animeUpdateCachePref.getValue();
    }

    public static final IntPref getPlaybackQuality() {
        return (IntPref) playbackQualityPref.getValue();
    }

    public static final StringPref getUserUuid() {
        return (StringPref) userUuidPref.getValue();
    }

    public static final TogglePref getSortTopComment() {
        return (TogglePref) sortTopCommentPref.getValue();
    }

    public static final LongPref getStreamCommentCache() {
        return (LongPref) streamCommentCachePref.getValue();
    }

    // The names the callers read these prefs by. Kotlin reads a static field as a property, so the
    // prefs it reads that way are fields here, each the one instance its lazy holds.

    public static final StringPref userUuid = getUserUuid();

    /**
     * userUuid(), userToken() and sessionProvider() all return the same user_uuid pref.
     */
    public static StringPref userUuid() {
        return getUserUuid();
    }

    public static StringPref userToken() {
        return getUserUuid();
    }

    public static StringPref sessionProvider() {
        return getUserUuid();
    }

    /**
     * This aliases app_user_session, which is a different pref from user_uuid despite the naming
     * above.
     */
    public static final StringPref sessionReference = appUserSession;

    public static StringPref getAppUserSession() {
        return appUserSession;
    }

    public static DataPref<AppUser> getAppUser() {
        return appUser;
    }

    /** Typed for the Kotlin callers, which add to and remove from the cached ids. */
    public static DataPref<AnimeUpdateCache> animeUpdateCache() {
        // Returns the same instance as getAnimeUpdateCache, typed to the AnimeUpdateCache that
        // PrefProvider case 4 builds.
        return (DataPref<AnimeUpdateCache>) animeUpdateCachePref.getValue();
    }

    public static LongPref streamCommentCache() {
        return getStreamCommentCache();
    }

    public static IntPref selectedQuality() {
        return getPlaybackQuality();
    }

    /**
     * This read builds the playback_quality pref during class init, and PrefProvider reads
     * sharedPrefs to do so.
     */
    public static final IntPref streamQuality = getPlaybackQuality();

    public static final FloatPref playbackSpeed = (FloatPref) playbackSpeedPref.getValue();

    /** expand_video: the player fills the screen (resize mode zoom) when it is on. */
    public static final TogglePref fillScreen = (TogglePref) expandVideoPref.getValue();

    /**
     * This is the same lazy as lazyHistory.
     */
    public static final Lazy subscribedSort = lazyHistory;

    public static final Lazy userPrefsLazy = userPrefsLazy$delegate;

    /** has_fcm_token: set when FCM hands a new token, cleared once the server has it. */
    public static final Lazy<TogglePref> tokenRefreshPref = lazyLastEpisode;

    /**
     * This shares one lazy with tokenRefreshPref, so both names read and write a single toggle.
     */
    public static final Lazy<TogglePref> lastEpisode = lazyLastEpisode;

    /** The user's energy: one is spent for each episode opened without premium. */
    public static final IntPref freeUnlocks = appUserEnergy;

    /**
     * The same IntPref as freeUnlocks and appUserEnergy, so changing it changes the stored energy.
     */
    public static final IntPref selectedIndex = appUserEnergy;
}
