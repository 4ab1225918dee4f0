/*
 * Robolectric tests of the player's comment list, its replies sheet and its dialogs. Static
 * helpers talk to the local server directly, to seed users, comments and replies and to read back
 * what it holds. On the app side, open signs a user in through AppPrefs, starts MainActivity,
 * navigates to the anime detail and unlocks an episode. It keeps the player's RecyclerView, its
 * CommentAdapter and the episode id in fields. Each test then changes the list through clicks and
 * typed text, settles, and compares the adapter, the visible rows and the server's data. Row 0 of
 * the list is the header holding the input and chips, and comments start at row 1.
 */
package comments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.comments.CommentAdapter;
import app.comments.CommentAdapter2;
import app.data.AppPrefs;
import ixrerio.app.ixrerio.AppHarness;
import ixrerio.app.ixrerio.R;
import ixrerio.app.ixrerio.model.anime.AnimeComment;
import ixrerio.app.ixrerio.model.anime.Episode;
import ixrerio.app.ixrerio.ui.main.MainActivity;

/**
 * The player's comment list, reached as the app reaches it: a signed-in user with energy opens an
 * episode from the anime detail (BillingViewModel.checkEpisodeAccess, free-unlock dialog), and the
 * player shows the episode's comments under it. Checked against the local server.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h1400dp")
public class CommentsTest {
    private MainActivity activity;
    private RecyclerView list;
    /**
     * The player's comment adapter; shown reads the list's current comments from it.
     */
    private CommentAdapter adapter;
    /**
     * Id of the Episode the player is showing, used to read that episode's data back from the
     * server.
     */
    private long episodeId;

    // ---- server side

    static JsonElement post(String path, String uuid, String body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(AppHarness.server().baseUrl() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("user", uuid);
        String session = AppHarness.server().store().sessionOf(uuid);
        if (session != null) {
            c.setRequestProperty("session", session);
        }
        try (OutputStream o = c.getOutputStream()) {
            o.write(body.getBytes(StandardCharsets.UTF_8));
        }
        // Only the data member of the JSON reply is returned, and nothing checks for success,
        // unlike SignedIn.post.
        return JsonParser.parseString(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8))
                .getAsJsonObject().get("data");
    }

    /** A server user with a session (user/session, as the app renews it). */
    static String user(String name) throws Exception {
        // The post to user/session gives the new user a session in the store, which later posts
        // then send in their header.
        String uuid = AppHarness.server().store().addUser(name);
        post("user/session", uuid, "");
        return uuid;
    }

    static long comment(String uuid, String content, long id, String type) throws Exception {
        // Returns the id the server gives the new comment. That id can then be the commentable_id
        // of a reply posted with type comment.
        return post("user/comment", uuid, "{\"content\":\"" + content + "\",\"commentable_id\":" + id + ",\"type\":\"" + type + "\"}").getAsLong();
    }

    /** Contents of the episode's comments (anime/episode) or of a comment's replies (comment/replies), as the server has them. */
    static List<String> onServer(String path) throws Exception {
        // Each read creates a new user named checker, so reading never goes through the signed-in
        // user's session.
        JsonElement data = post(path, user("checker"), "");
        List<String> out = new ArrayList<>();
        // anime/episode answers with an object that holds comments, and comment/replies with a
        // bare array; both are read the same way.
        for (JsonElement c : (data.isJsonArray() ? data : data.getAsJsonObject().get("comments")).getAsJsonArray()) {
            out.add(c.getAsJsonObject().get("content").getAsString());
        }
        return out;
    }

    // ---- app side

    /** Signs kai in, opens the anime's detail and its episode 1 (free unlock), and finds the comment list. */
    private void open(long animeId) throws Exception {
        // The trailing space stops the prefix from also matching a longer label such as Episode
        // 10.
        open(animeId, "Episode 1 ");
    }

    private void open(long animeId, String episodeRow) throws Exception {
        String me = user("kai");
        AppPrefs.getUserUuid().set(me);
        AppPrefs.appUserSession.set(AppHarness.server().store().sessionOf(me));
        // Newest-first order is set before start, so the first order shown does not depend on a
        // choice left by an earlier test.
        AppPrefs.getSortTopComment().toggle(Boolean.FALSE);
        activity = AppHarness.start();
        android.os.Bundle args = new android.os.Bundle();
        args.putLong("anime_id", animeId);
        // Navigates straight to the detail with an anime_id argument instead of going through
        // home.
        androidx.navigation.Navigation.findNavController(activity, R.id.nav_host).navigate(R.id.detail_anime, args);
        AppHarness.settle();
        pick(episodeRow);
        list = findList(activity.getWindow().getDecorView());
        adapter = (CommentAdapter) list.getAdapter();
        // The second value of the active stream is the Episode the player shows.
        episodeId = ((Episode) adapter.activeStream.getSecond()).getId();
    }

    /** Taps the episode's row in the detail and closes the free-unlock dialog: the player shows it. */
    private void pick(String episodeRow) throws Exception {
        // findText matches only shown TextViews, so the episode row must be visible in the detail
        // when this runs.
        findText(activity.getWindow().getDecorView(), episodeRow).performClick();
        AppHarness.settle();
        // The player opens only after the unlock dialog is closed with its OK button.
        ShadowDialog.getLatestDialog().findViewById(R.id.b_unlock_ok).performClick();
        AppHarness.settle();
    }

    private List<String> shown() {
        List<String> out = new ArrayList<>();
        for (AnimeComment c : adapter.comments()) {
            out.add(c.getContent());
        }
        return out;
    }

    private View row(int position) throws Exception {
        // Scrolling first makes sure a view holder is bound for that position, because
        // findViewHolderForAdapterPosition returns null for rows that are not laid out.
        list.scrollToPosition(position);
        AppHarness.settle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Types into the comment input of the header and presses the IME send action. */
    private void send(String text) throws Exception {
        EditText input = row(0).findViewById(R.id.eh_searchInput);
        input.setText(text);
        input.onEditorAction(4);
        AppHarness.settle();
    }

    private static Dialog latest() {
        return ShadowDialog.getLatestDialog();
    }

    static RecyclerView findList(View v) {
        // The first RecyclerView whose adapter is a CommentAdapter is taken to be the player's
        // list.
        return (RecyclerView) AppHarness.find(v, r -> r instanceof RecyclerView && ((RecyclerView) r).getAdapter() instanceof CommentAdapter);
    }

    static View findText(View v, String prefix) {
        // Only shown views count, so hidden copies of a label are not picked.
        return AppHarness.find(v, t -> t instanceof TextView && t.isShown() && ((TextView) t).getText().toString().startsWith(prefix));
    }

    // ---- tests

    @Test
    public void listShowsServerCommentsNewestFirstAndTopOnToggle() throws Exception {
        String rina = user("rina");
        long older = comment(rina, "yang lama", 1201, "episode");
        comment(rina, "balasan", older, "comment");
        // A pause of over a second gives the newer comment a later time than the older one, so
        // newest-first order is fixed.
        Thread.sleep(1100);
        comment(rina, "yang baru", 1201, "episode");
        open(12);
        assertEquals(1201, episodeId);
        assertEquals(List.of("yang baru", "yang lama"), shown());
        assertTrue(AppHarness.visibleTexts(row(1)).contains("yang baru"));
        // After the filter click, top order is stored and the older comment, the one with a reply,
        // comes first with its 1 Replies count shown.
        row(0).findViewById(R.id.eh_filterContainer).performClick();
        AppHarness.settle();
        assertTrue(AppPrefs.getSortTopComment().get());
        assertEquals(List.of("yang lama", "yang baru"), shown());
        assertTrue(AppHarness.visibleTexts(row(1)).contains("1 Replies"));
        // The sort click must restore newest-first at once: the check that follows has no settle
        // before it.
        row(0).findViewById(R.id.eh_sortContainer).performClick();
        assertEquals(List.of("yang baru", "yang lama"), shown());
    }

    @Test
    public void sentCommentGoesOnTopAndToTheServerEmptySendsNothing() throws Exception {
        comment(user("rina"), "sudah ada", 1301, "episode");
        open(13);
        // An empty text posts nothing, so the server still has only the seeded comment.
        send("");
        assertEquals(List.of("sudah ada"), onServer("anime/episode/1301"));
        send("komentar kai");
        // The sent comment is put at the top of the list, drawn in row 1, and stored on the server
        // ahead of the existing one.
        assertEquals(List.of("komentar kai", "sudah ada"), shown());
        assertTrue(AppHarness.visibleTexts(row(1)).contains("komentar kai"));
        assertEquals(List.of("komentar kai", "sudah ada"), onServer("anime/episode/1301"));
    }

    @Test
    public void replyFromTheRepliesSheetIsAppendedAndPosted() throws Exception {
        long id = comment(user("rina"), "tanya dong", 1401, "episode");
        open(14);
        // Tapping the first comment's row opens the replies sheet. Its RecyclerView is the bottom
        // sheet's first child, with the reply input at position 1.
        row(1).performClick();
        AppHarness.settle();
        RecyclerView replies = (RecyclerView) ((ViewGroup) latest().findViewById(com.google.android.material.R.id.design_bottom_sheet)).getChildAt(0);
        CommentAdapter2 sheet = (CommentAdapter2) replies.getAdapter();
        EditText input = replies.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.reply_input);
        input.setText("jawaban kai");
        input.onEditorAction(4);
        AppHarness.settle();
        // The sheet's items hold only replies, so one reply gives a size of one.
        assertEquals(1, sheet.items.size());
        assertEquals("jawaban kai", ((AnimeComment) sheet.items.get(0)).getContent());
        assertEquals(List.of("jawaban kai"), onServer("comment/replies/" + id));
    }

    @Test
    public void ownCommentIsDeletedAfterConfirmation() throws Exception {
        open(15);
        // The comment is sent by kai, the signed-in user, so its menu shows delete and hides
        // report.
        send("salah ketik");
        row(1).performLongClick();
        AppHarness.settle();
        Dialog menu = latest();
        assertEquals(View.VISIBLE, menu.findViewById(R.id.user_subs_list).getVisibility());
        assertEquals(View.GONE, menu.findViewById(R.id.user_favorite_list).getVisibility());
        menu.findViewById(R.id.user_subs_list).performClick();
        AppHarness.settle();
        Dialog confirm = latest();
        assertEquals("Yakin ingin hapus komentar ini?", ((TextView) confirm.findViewById(2131362081)).getText().toString());
        confirm.findViewById(2131362080).performClick();
        AppHarness.settle();
        assertEquals(List.of(), shown());
        // After confirming, the comment is gone from both the adapter and the server's list for
        // this episode.
        assertEquals(List.of(), onServer("anime/episode/" + episodeId));
    }

    @Test
    public void reportedCommentIsStoredPostedAndRedrawn() throws Exception {
        long id = comment(user("rina"), "spoiler berat", 1601, "episode");
        open(16);
        // The comment is rina's, not the viewer's, so the menu hides delete and offers report.
        row(1).performLongClick();
        AppHarness.settle();
        Dialog menu = latest();
        assertEquals(View.GONE, menu.findViewById(R.id.user_subs_list).getVisibility());
        menu.findViewById(R.id.user_favorite_list).performClick();
        AppHarness.settle();
        Dialog reasons = latest();
        ((RadioButton) reasons.findViewById(2131362658)).setChecked(true);
        reasons.findViewById(2131362080).performClick();
        AppHarness.settle();
        assertFalse(reasons.isShowing());
        // The report is stored by comment id in AppPrefs' reportedComments, posted to the server
        // exactly once, and the row is redrawn with the reported notice.
        assertTrue(AppPrefs.reportedComments.get().getIds().contains(id));
        assertEquals(1, AppHarness.server().store().reportCount("comment", id));
        assertTrue(AppHarness.visibleTexts(row(1)).contains("Komentar ini sudah kamu laporkan"));
    }

    @Test
    public void episodeReportWithoutReasonShowsTheMessageAndPostsNothing() throws Exception {
        open(11);
        row(0).findViewById(R.id.eh_chipCardC).performClick();
        AppHarness.settle();
        Dialog reasons = latest();
        // Sending with no reason checked must show the toast, keep the dialog open and post no
        // episode report.
        reasons.findViewById(2131362080).performClick();
        AppHarness.settle();
        assertEquals("Tolong pilih alasan report", ShadowToast.getTextOfLatestToast());
        assertTrue(reasons.isShowing());
        assertEquals(0, AppHarness.server().store().reportCount("episode", episodeId));
    }

    /** A server refusal shows the notice dialog; an unknown user gets the confirm dialog whose dismissal logs out. */
    @Test
    public void noticeAndConfirmDialogsOfServerReplies() throws Exception {
        open(18);
        // A comment one character over a thousand is refused by the server. The app shows the
        // refusal in a notice dialog and does not add the comment to the list.
        send("x".repeat(1001));
        Dialog notice = latest();
        List<String> texts = AppHarness.visibleTexts(notice.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.containsAll(List.of("Ooops!", "Komentar terlalu panjang", "Tutup")));
        notice.findViewById(2131362074).performClick();
        assertFalse(notice.isShowing());
        assertEquals(List.of(), shown());
        // After a switch to a uuid the store does not know, the next send must show a dialog that
        // cannot be cancelled and offers Login. Clicking its button clears the stored uuid.
        AppPrefs.getUserUuid().set("no-such-user");
        send("halo");
        Dialog confirm = latest();
        assertTrue(AppHarness.visibleTexts(confirm.getWindow().getDecorView()).contains("Login"));
        assertFalse(org.robolectric.Shadows.shadowOf(confirm).isCancelable());
        confirm.findViewById(2131362074).performClick();
        AppHarness.settle();
        assertEquals("", AppPrefs.getUserUuid().get());
    }

    /** Menu rows: delete for the author or an Admin viewer; report only on another's comment (author not Admin). */
    @Test
    public void menuRowsFollowAuthorAndAdminRules() throws Exception {
        comment(user("rina"), "dari rina", 1701, "episode");
        comment(user("kai"), "dari kai", 1701, "episode");
        // The movie episode is picked by its row label, and kai's comment is expected first in the
        // list.
        open(17, "Episode Movie");
        assertEquals(List.of("dari kai", "dari rina"), shown());
        // As a Member, kai's own comment in row 1 offers only delete, and rina's in row 2 offers
        // only report.
        assertEquals(List.of(true, false), menuRows(1));
        assertEquals(List.of(false, true), menuRows(2));
        // The stored user is written out with JsonProvider, its title changed from Member to
        // Admin, and stored again, so the same viewer now counts as Admin.
        String admin = com.google.gson.JsonParser.parseString(app.ads.JsonProvider.instance.toJson(AppPrefs.appUser.get()))
                .getAsJsonObject().toString().replace("\"title\":\"Member\"", "\"title\":\"Admin\"");
        AppPrefs.appUser.set(admin);
        assertEquals(List.of(true, false), menuRows(1));
        // As Admin, the viewer sees delete on both rows and report still only on rina's.
        assertEquals(List.of(true, true), menuRows(2));
    }

    /** Long-presses a comment row; whether its menu shows delete and report (then closes the menu). */
    private List<Boolean> menuRows(int position) throws Exception {
        row(position).performLongClick();
        AppHarness.settle();
        Dialog menu = latest();
        List<Boolean> rows = List.of(menu.findViewById(R.id.user_subs_list).getVisibility() == View.VISIBLE,
                menu.findViewById(R.id.user_favorite_list).getVisibility() == View.VISIBLE);
        // The menu is dismissed so that the next long press shows a new dialog as the latest.
        menu.dismiss();
        return rows;
    }

    /** The viewer's reaction on the episode as the server has it (anime/episode's react). */
    private int reactOnServer() throws Exception {
        // The read is posted as the signed-in uuid, so react is that user's own reaction.
        return post("anime/episode/" + episodeId, AppPrefs.getUserUuid().get(), "").getAsJsonObject().get("react").getAsInt();
    }

    /** Like, then dislike, then dislike again (none): each tap redraws the header and is posted (user/react). */
    @Test
    public void reactionIsPostedRedrawnAndTogglesBackToNone() throws Exception {
        open(13, "Episode 2 ");
        // Each step pairs a chip with the react value the server must then hold: A gives 1, B
        // gives 0, and B again gives -1. Chip A is selected only at 1 and chip B only at 0.
        int[][] steps = {{R.id.eh_chipCardA, 1}, {R.id.eh_chipCardB, 0}, {R.id.eh_chipCardB, -1}};
        for (int[] step : steps) {
            row(0).findViewById(step[0]).performClick();
            AppHarness.settle();
            assertEquals(step[1], reactOnServer());
            assertEquals(step[1] == 1, row(0).findViewById(R.id.eh_chipCardA).isSelected());
            assertEquals(step[1] == 0, row(0).findViewById(R.id.eh_chipCardB).isSelected());
        }
    }

    /** Draws a few frames, as the screen would: the player's MotionLayout runs its transitions while drawing. */
    private void frames() throws Exception {
        for (int i = 0; i < 5; i++) {
            watch.WatchTest.frame();
            AppHarness.settle();
        }
    }

    private static long profileShown(MainActivity activity) {
        androidx.fragment.app.Fragment screen = AppHarness.currentScreen(activity);
        assertTrue(String.valueOf(screen), screen instanceof ixrerio.app.ixrerio.ui.profile.ProfileFragment);
        // Returns the profile's user_id argument, to be compared with the author's id in the
        // store.
        return screen.requireArguments().getLong("user_id");
    }

    /** The replies sheet of the comment in row 1 (a tap on the row), replies loaded. */
    private RecyclerView openReplies() throws Exception {
        row(1).performClick();
        AppHarness.settle();
        return (RecyclerView) ((ViewGroup) latest().findViewById(com.google.android.material.R.id.design_bottom_sheet)).getChildAt(0);
    }

    /** An avatar opens its author's profile (user_id): a comment's in the list, a reply's in the replies sheet. */
    @Test
    public void avatarOpensTheAuthorsProfileFromListAndRepliesSheet() throws Exception {
        String rina = user("rina");
        String dina = user("dina");
        // dina's reply is attached to rina's comment through that comment's id and the type
        // comment.
        comment(dina, "setuju", comment(rina, "bagus", 1202, "episode"), "comment");
        open(12, "Episode 2 ");
        // Row 1 is rina's comment. After a few drawn frames, a click on its avatar must open
        // rina's profile.
        row(1).findViewById(R.id.progressFillView).performClick();
        frames();
        assertEquals(AppHarness.server().store().userJson(rina).get("id").getAsLong(), profileShown(activity));
        // Back at the detail, the episode is picked again: the player comes back to full size.
        androidx.navigation.Navigation.findNavController(activity, R.id.nav_host).popBackStack();
        AppHarness.settle();
        pick("Episode 2 ");
        frames();
        RecyclerView replies = openReplies();
        // Position 2 of the sheet holds dina's reply, below the reply input at position 1.
        replies.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.progressFillView).performClick();
        AppHarness.settle();
        assertEquals(AppHarness.server().store().userJson(dina).get("id").getAsLong(), profileShown(activity));
    }

    /** Delete on one's own reply, confirmed: gone from the sheet and from the server (user/comment/delete). */
    @Test
    public void ownReplyIsDeletedFromSheetAndServerAfterConfirmation() throws Exception {
        long id = comment(user("rina"), "ada yang tahu?", 1402, "episode");
        comment(user("kai"), "balasan kai", id, "comment");
        open(14, "Episode 2 ");
        RecyclerView replies = openReplies();
        CommentAdapter2 sheet = (CommentAdapter2) replies.getAdapter();
        // Position 2 is kai's own reply, so its menu offers delete.
        replies.findViewHolderForAdapterPosition(2).itemView.performLongClick();
        AppHarness.settle();
        latest().findViewById(R.id.user_subs_list).performClick();
        AppHarness.settle();
        Dialog confirm = latest();
        assertEquals("Apakah anda yakin ingin menghapus reply ini?", ((TextView) confirm.findViewById(2131362081)).getText().toString());
        confirm.findViewById(2131362080).performClick();
        AppHarness.settle();
        assertEquals(0, sheet.items.size());
        // With the reply gone, the sheet still has two child views, its rows that are not replies,
        // such as the reply input.
        assertEquals(2, replies.getChildCount());
        assertEquals(List.of(), onServer("comment/replies/" + id));
    }

    /**
     * Without energy the episode asks for a recharge code (user/recharge): a wrong one shows the
     * server's message and keeps the dialog; a right one closes it, stores the server's energy less
     * the unlock and opens the episode.
     */
    @Test
    public void rechargeCodeFromTheNoEnergyDialog() throws Exception {
        String me = user("pengisi");
        AppPrefs.getUserUuid().set(me);
        AppPrefs.appUserSession.set(AppHarness.server().store().sessionOf(me));
        activity = AppHarness.start();
        android.os.Bundle args = new android.os.Bundle();
        args.putLong("anime_id", 11L);
        androidx.navigation.Navigation.findNavController(activity, R.id.nav_host).navigate(R.id.detail_anime, args);
        AppHarness.settle();
        // Energy is set to zero after the detail has loaded, so the episode click meets an empty
        // balance.
        AppPrefs.appUserEnergy.set(0);
        findText(activity.getWindow().getDecorView(), "Episode 1 ").performClick();
        AppHarness.settle();
        Dialog choice = latest();
        EditText code = choice.findViewById(R.id.b_code_input);
        code.setText("SALAH");
        choice.findViewById(2131362080).performClick();
        AppHarness.settle();
        // A wrong code shows the server's message on top, while the code dialog stays open and the
        // stored energy stays at zero.
        assertTrue(AppHarness.visibleTexts(latest().getWindow().getDecorView()).contains("Kode tidak valid"));
        latest().dismiss();
        assertTrue(choice.isShowing());
        assertEquals(0, (int) AppPrefs.appUserEnergy.get());
        code.setText("ENERGI-25");
        choice.findViewById(2131362080).performClick();
        AppHarness.settle();
        assertFalse(choice.isShowing());
        int energy = AppHarness.server().store().userJson(me).get("energy").getAsInt();
        // A right code closes the choice dialog. The stored energy is the server's value less one
        // for this unlock, and the unlock dialog shows the same count.
        assertEquals(energy - 1, (int) AppPrefs.appUserEnergy.get());
        Dialog unlock = latest();
        assertEquals(String.valueOf(energy - 1), ((TextView) unlock.findViewById(R.id.b_unlock_count)).getText().toString());
        unlock.findViewById(R.id.b_unlock_ok).performClick();
        AppHarness.settle();
        // Confirming the unlock leaves a player fragment in the activity.
        assertTrue(activity.getCurrentPlayerFragment() != null);
    }
}
