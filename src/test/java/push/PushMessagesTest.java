/*
 * Hands data messages straight to the app's MessagingService, as Firebase delivers them, and
 * checks the notifications, topics, prefs and screens that follow. setUp signs in a server user,
 * turns on the three toggle prefs that gate the notification kinds and creates the service. send
 * wraps a handler name and a JSON packet into a RemoteMessage. Background work is awaited by
 * polling in posted and renewSession, and some tests start MainActivity to follow a tapped
 * notification or the player's live comment list.
 */
package push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import org.robolectric.RuntimeEnvironment;

import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import app.comments.CommentAdapter;
import app.comments.CommentAdapter2;
import watch.WatchTest;
import ixrerio.app.ixrerio.model.anime.AnimeComment;

import androidx.navigation.fragment.NavHostFragment;

import app.billing.BillingViewModel;
import app.data.AppPrefs;
import ixrerio.app.ixrerio.R;
import ixrerio.app.ixrerio.ui.splash.SplashFragment;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import ixrerio.app.ixrerio.AppHarness;
import ixrerio.app.ixrerio.model.pref.TogglePref;
import ixrerio.app.ixrerio.singleton.MessagingService;
import ixrerio.app.ixrerio.ui.detail.DetailFragment;
import ixrerio.app.ixrerio.ui.main.MainActivity;

/** Push messages handed to the app's MessagingService, as Firebase would, and what they leave behind. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PushMessagesTest {
    /**
     * An anime-update packet for anime 11, latest episode id 113; one test swaps the id and title
     * to make a second anime.
     */
    private static final String POSTER = "{\"id\":11,\"title\":\"Pedang Langit Senja\",\"schedule\":1,\"score\":\"8.41\",\"views\":1,"
            + "\"last_update\":\"2026-12-01T10:00:00Z\",\"episode\":\"3\",\"episode_id\":113,\"pinned\":0,\"meta\":1}";

    private Application app;
    private MessagingService service;
    private String uuid;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // Recent Android versions post notifications only with this runtime permission, and every
        // posting test depends on it.
        shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS");
        uuid = AppHarness.server().store().addUser("Penonton");
        AppPrefs.getUserUuid().set(uuid);
        AppPrefs.appUserSession.set("");
        // All three toggles start on so that each kind may post; one test turns them off to check
        // the gate.
        toggle(AppPrefs.lazyNotifications, true);
        toggle(AppPrefs.lazyDownloads, true);
        toggle(AppPrefs.lazySearchHistory, true);
        service = Robolectric.buildService(MessagingService.class).create().get();
    }

    private static void toggle(kotlin.Lazy<?> pref, boolean on) {
        ((TogglePref) pref.getValue()).toggle(on);
    }

    private void send(String handler, String packet) {
        service.onMessageReceived(new RemoteMessage.Builder("app").addData("handler", handler).addData("packet", packet).build());
    }

    /** The notifications posted so far, after the IO work and the main thread have had time to run. */
    private List<Notification> posted(int expected) throws Exception {
        // Polls up to 80 × 50 ms until the expected count is reached, then waits 200 ms more so a
        // late extra notification is counted too; a caller expecting fewer than it passes waits
        // the full 4 s.
        NotificationManager manager = (NotificationManager) app.getSystemService(android.content.Context.NOTIFICATION_SERVICE);
        for (int i = 0; i < 80 && shadowOf(manager).getAllNotifications().size() < expected; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        Thread.sleep(200);
        ShadowLooper.idleMainLooper();
        return shadowOf(manager).getAllNotifications();
    }

    /** A comment as the "comment" and "reply" packets carry it. */
    private static String comment(long id, String content) {
        String user = "{\"id\":5,\"name\":\"Rina\",\"title\":\"\",\"photo\":null,\"premium\":0,\"watch_time\":0,\"created_at\":\"2026-01-01T00:00:00Z\"}";
        // The content is placed in the JSON unescaped, so it must hold no quotes.
        return "{\"id\":" + id + ",\"user\":" + user + ",\"content\":\"" + content + "\",\"replies\":1,\"created_at\":\"2026-12-01T10:00:00Z\"}";
    }

    private static String reply(String replierUuid, String ownerUuid) {
        return reply(replierUuid, ownerUuid, comment(70, "Seru!"));
    }

    private static String reply(String replierUuid, String ownerUuid, String comment) {
        // replier_uuid decides whether the reply is the user's own, and owner_uuid whose comment
        // it answers.
        return "{\"replier_uuid\":\"" + replierUuid + "\",\"replier_id\":9,\"replier_name\":\"Bima\",\"comment\":" + comment
                + ",\"owner_uuid\":\"" + ownerUuid + "\",\"reply_content\":\"Setuju\",\"episode_id\":113}";
    }

    private static String news(String userUuid) {
        // An empty user_uuid serves general news; a targeted message posts only when it matches
        // the stored uuid.
        return "{\"title\":\"Musim baru\",\"body\":\"Jadwal musim dingin\",\"image_url\":\"\",\"user_uuid\":\"" + userUuid + "\"}";
    }

    /** A session for the stored user, made by the app's own renewal (BillingViewModel.refreshSession), off the main thread. */
    private static void renewSession() throws Exception {
        // refreshSession runs under runBlocking on its own thread while the test thread turns the
        // main looper every 20 ms, so any step it hands to the main thread can run; a session must
        // be stored afterwards.
        Thread renewal = new Thread(() -> {
            try {
                BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> new BillingViewModel().refreshSession((Continuation) cont));
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        });
        renewal.start();
        while (renewal.isAlive()) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        assertFalse(AppPrefs.appUserSession.get().isEmpty());
    }

    @Test
    public void animeUpdatePostsOnSubscribeChannelAndTapOpensDetail() throws Exception {
        // Two updates must give two separate notifications; the one for anime 11 is picked out by
        // its title.
        send("anime_update", POSTER);
        // A later update of another anime: each notification keeps its own anime.
        send("anime_update", POSTER.replace("\"id\":11,\"title\":\"Pedang Langit Senja\"", "\"id\":12,\"title\":\"Kafe di Ujung Rel\""));
        List<Notification> notes = posted(2);
        assertEquals(2, notes.size());
        Notification note = notes.get(0);
        for (Notification n : notes) {
            if ("Pedang Langit Senja".equals(String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TITLE)))) {
                note = n;
            }
        }
        assertEquals("ixrerio.app.ixrerio.notif.subscribe", note.getChannelId());
        assertEquals("Pedang Langit Senja", String.valueOf(note.extras.getCharSequence(Notification.EXTRA_TITLE)));

        // The tap intent carries anime id 11; MainActivity started with it must get past the
        // splash to that anime's detail screen within four settles.
        Intent tap = shadowOf(note.contentIntent).getSavedIntent();
        assertEquals(11L, tap.getLongExtra("anime_id", 0L));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, tap).setup().get();
        AppHarness.settle();
        Fragment screen = AppHarness.currentScreen(activity);
        // The splash's end-of-animation step (its motion does not run here), taken once it has loaded.
        if (screen instanceof SplashFragment && ((SplashFragment) screen).loadFinished) {
            NavHostFragment.findNavController(screen).navigate(R.id.action_splash_to_home);
        }
        for (int i = 0; i < 4 && !(screen instanceof DetailFragment); i++) {
            AppHarness.settle();
            screen = AppHarness.currentScreen(activity);
        }
        assertTrue(String.valueOf(screen), screen instanceof DetailFragment);
        assertEquals(11L, screen.requireArguments().getLong("anime_id"));
    }

    @Test
    public void replyToTheUsersCommentPostsOnReplyChannelButNotTheirOwn() throws Exception {
        // A reply by someone else to the user's comment posts one notification, and its tap
        // carries the comment.
        send("reply", reply("someone-else", uuid));
        List<Notification> notes = posted(1);
        assertEquals(1, notes.size());
        assertEquals("ixrerio.app.ixrerio.notif.reply", notes.get(0).getChannelId());
        assertTrue(shadowOf(notes.get(0).contentIntent).getSavedIntent().hasExtra("comment"));

        // A reply by the user to their own comment posts nothing, so waiting for two still finds
        // one.
        send("reply", reply(uuid, uuid));
        assertEquals(1, posted(2).size());

        // A reply on another comment: two notifications, each tap opening its own comment.
        send("reply", reply("someone-else", uuid, comment(71, "Mantap")));
        // The ids are sorted because the test does not rely on notification order; each tap must
        // carry its own comment, 70 or 71.
        List<Long> opened = new ArrayList<>();
        for (Notification note : posted(2)) {
            opened.add(((AnimeComment) shadowOf(note.contentIntent).getSavedIntent().getParcelableExtra("comment")).getId());
        }
        opened.sort(null);
        assertEquals(List.of(70L, 71L), opened);
    }

    @Test
    public void newsPostsOnNewsChannelAndTargetedOnlyForItsUser() throws Exception {
        // Three packets give two notifications: general news and news targeted at this user, but
        // not news for another uuid.
        send("notif", news(""));
        send("targeted_notif", news("another-user"));
        send("targeted_notif", news(uuid));
        List<Notification> notes = posted(3);
        assertEquals(2, notes.size());
        for (Notification note : notes) {
            assertEquals("ixrerio.app.ixrerio.notif.news", note.getChannelId());
        }
    }

    @Test
    public void withItsPrefOffNoKindPostsAndUnknownOrDeleteMessagesPostNothing() throws Exception {
        // With the three toggles off, none of the three kinds posts. With the first back on, an
        // unknown handler and a delete packet post nothing either, over the full four-second wait.
        toggle(AppPrefs.lazyNotifications, false);
        toggle(AppPrefs.lazyDownloads, false);
        toggle(AppPrefs.lazySearchHistory, false);
        send("anime_update", POSTER);
        send("reply", reply("someone-else", uuid));
        send("notif", news(""));
        toggle(AppPrefs.lazyNotifications, true);
        send("something_new", news(""));
        send("delete_comment", "{\"id\":70}");
        assertEquals(0, posted(1).size());
    }

    @Test
    public void commentWithNoAppOpenDropsTheStreamTopic() {
        // With a stream topic subscribed and cached but no player open, even an empty comment
        // packet unsubscribes the topic and resets the cache to -1.
        FirebaseMessaging.getInstance().subscribeToTopic("ixrerio_stream_comment_113");
        AppPrefs.streamCommentCache().set(113L);
        send("comment", "{}");
        assertFalse(FirebaseMessaging.getInstance().getSubscribedTopics().contains("ixrerio_stream_comment_113"));
        assertEquals(-1L, AppPrefs.streamCommentCache().get());
    }

    @Test
    public void newTokenIsFlaggedAndTheSplashSendsItToTheServer() throws Exception {
        // lazyLastEpisode acts as the new-token flag: onNewToken sets it, and it is cleared once
        // the started app has sent the current token to the server.
        toggle(AppPrefs.lazyLastEpisode, false);
        service.onNewToken("fresh");
        assertTrue(AppPrefs.lazyLastEpisode.getValue().get());

        renewSession();
        AppHarness.start();
        String token = FirebaseMessaging.getInstance().getToken().getResult();
        assertEquals(token, AppHarness.server().store().fcmTokenOf(uuid));
        assertFalse(AppPrefs.lazyLastEpisode.getValue().get());
    }

    /** Signed in, the app started, anime 14's episode 2 opened (free unlock): the player's comment list. */
    private static RecyclerView playing() throws Exception {
        renewSession();
        MainActivity activity = AppHarness.start();
        WatchTest.pickEpisode(WatchTest.openDetail(activity, 14L), "2");
        // The unlock dialog's OK spends a free unlock; the wait ends when the player's comment
        // adapter has its episode.
        ShadowDialog.getLatestDialog().findViewById(R.id.b_unlock_ok).performClick();
        assertTrue(WatchTest.waitFor(() -> activity.getCurrentPlayerFragment() != null && ((CommentAdapter) ((RecyclerView)
                activity.getCurrentPlayerFragment().binding.authorText).getAdapter()).episode != null));
        return (RecyclerView) activity.getCurrentPlayerFragment().binding.authorText;
    }

    private static List<String> contents(List<?> comments) {
        List<String> out = new ArrayList<>();
        for (Object c : comments) {
            out.add(((AnimeComment) c).getContent());
        }
        return out;
    }

    @Test
    @Config(qualifiers = "w360dp-h1400dp")
    public void commentOfTheOpenStreamGoesOnTopOfItsListAndDeleteCommentTakesItOut() throws Exception {
        // Opening the episode caches its id, 1402, and subscribes to its stream topic.
        RecyclerView list = playing();
        assertEquals(1402L, AppPrefs.streamCommentCache().get());
        assertTrue(FirebaseMessaging.getInstance().getSubscribedTopics().contains("ixrerio_stream_comment_1402"));
        CommentAdapter adapter = (CommentAdapter) list.getAdapter();
        // Each comment goes on top, so the later one leads the list.
        send("comment", comment(71, "Mantap"));
        send("comment", comment(72, "Keren"));
        AppHarness.settle();
        assertEquals(List.of("Keren", "Mantap"), contents(adapter.comments()));
        // The first comment's row is at adapter position 1, one after its index in comments(); the
        // tall screen set by Config keeps that row laid out.
        assertTrue(AppHarness.visibleTexts(list.findViewHolderForAdapterPosition(1).itemView).contains("Keren"));
        send("delete_comment", "{\"id\":71}");
        AppHarness.settle();
        assertEquals(List.of("Keren"), contents(adapter.comments()));
    }

    @Test
    public void replyNotificationTapOpensTheCommentsRepliesExpanded() throws Exception {
        renewSession();
        // The user's comment on episode 1101 gets one reply from a second server user, so the
        // sheet has one reply to show.
        long id = AppHarness.server().store().addComment(uuid, "Seru!", 1101, "episode");
        String bima = AppHarness.server().store().addUser("Bima");
        AppHarness.server().store().addComment(bima, "Setuju", id, "comment");
        MainActivity activity = AppHarness.start();
        send("reply", reply(bima, uuid, comment(id, "Seru!")));
        // Sending the tap's PendingIntent starts MainActivity again; that intent is then delivered
        // to the running activity as a new intent.
        posted(1).get(0).contentIntent.send();
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(activity, shadowOf(app).getNextStartedActivity());
        AppHarness.settle();
        BottomSheetDialog sheet = (BottomSheetDialog) ShadowDialog.getLatestDialog();
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, sheet.getBehavior().getState());
        // The reply list is the first child of the sheet's design_bottom_sheet view.
        RecyclerView replies = (RecyclerView) ((ViewGroup) sheet.findViewById(com.google.android.material.R.id.design_bottom_sheet)).getChildAt(0);
        CommentAdapter2 adapter = (CommentAdapter2) replies.getAdapter();
        // The replies load asynchronously, so the test waits for items before checking the comment
        // and its single reply.
        assertTrue(WatchTest.waitFor(() -> adapter.items != null));
        assertEquals(id, adapter.comment.getId());
        assertEquals(List.of("Setuju"), contents(adapter.items));
    }
}
