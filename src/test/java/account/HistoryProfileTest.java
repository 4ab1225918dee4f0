/*
 * Robolectric tests of the history tab, its selection delete, and the profile's tabs. Each test
 * uses a SignedIn user whose watches and comments are first posted straight to the local server.
 * The app is then started through SignedIn.home and a home tab is opened by page index. After
 * AppHarness.settle lets pending work run, the checks read visible texts, binding views, adapter
 * items or the server's store. The last test drives ResourcePagingViewModel directly, with
 * coroutines launched on the main dispatcher, to check how refresh and loadMore interleave.
 */
package account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

import adapter.FeedAdapter;
import app.billing.BillingViewModel;
import app.history2.ResourcePagingViewModel;
import app.history.PanelViewHolder;
import app.history2.HistoryFragment;
import ixrerio.app.ixrerio.AppHarness;
import ixrerio.app.ixrerio.model.user.profile.ProfileComment;
import ixrerio.app.ixrerio.model.user.PanelHistory;
import ixrerio.app.ixrerio.ui.home.HomeFragment;
import ixrerio.app.ixrerio.ui.profile.ProfileFragment;
import ui.settings.SettingsFragment;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HistoryProfileTest {

    /** Two episodes of one anime watched today (anime/episode makes the user's history of each). */
    private static SignedIn watcher(String name) throws Exception {
        SignedIn user = new SignedIn(name);
        // SignedIn.post throws on any reply without a success key, so a failed seed stops the test
        // here rather than in a later assertion.
        user.post("anime/episode/1101", "");
        user.post("anime/episode/1102", "");
        return user;
    }

    @Test
    public void historyTabGroupsTodaysEpisodesOfOneAnimeUnderToday() throws Exception {
        SignedIn user = watcher("Watcher");
        HomeFragment home = user.home();
        // tab returns the fragment it is given, so the assertions read the home's own
        // historyFragment field after the pager has switched.
        HistoryFragment history = user.tab(2, home.historyFragment);
        List<String> texts = AppHarness.visibleTexts(history.binding.recyclerView);
        // The day header must be the first visible text, and the anime's title must appear only
        // once, above both of its episodes.
        assertEquals(texts.toString(), 0, texts.indexOf("Hari ini"));
        assertEquals(texts.toString(), 1, Collections.frequency(texts, "Pedang Langit Senja"));
        assertTrue(texts.toString(), texts.contains("Episode 1") && texts.contains("Episode 2"));
    }

    @Test
    public void aDaySplitsIntoRunsOfOneAnimeEachUnderItsOwnHeader() throws Exception {
        SignedIn user = new SignedIn("Hopper");
        // There is a pause of over a second after each post, so each watch gets a later time than
        // the one before and the order is fixed. The middle episode belongs to the other title and
        // breaks the first title's run, which is why that title is expected twice under a single
        // day header.
        for (String episode : new String[]{"1101", "1201", "1102"}) {
            user.post("anime/episode/" + episode, "");
            Thread.sleep(1100);
        }
        HistoryFragment history = user.tab(2, user.home().historyFragment);
        List<String> texts = AppHarness.visibleTexts(history.binding.recyclerView);
        assertEquals(texts.toString(), 1, Collections.frequency(texts, "Hari ini"));
        assertEquals(texts.toString(), 2, Collections.frequency(texts, "Pedang Langit Senja"));
        assertEquals(texts.toString(), 1, Collections.frequency(texts, "Kafe di Ujung Rel"));
    }

    @Test
    public void deletingASelectedEntryAfterConfirmingRemovesItOnTheServer() throws Exception {
        SignedIn user = watcher("Deleter");
        HistoryFragment history = user.tab(2, user.home().historyFragment);
        RecyclerView list = history.binding.recyclerView;
        // The loop long-presses the first bound row whose holder is a PanelViewHolder, which skips
        // the day header row and starts selection with one entry.
        for (int i = 0; i < list.getChildCount(); i++) {
            RecyclerView.ViewHolder holder = list.getChildViewHolder(list.getChildAt(i));
            if (holder instanceof PanelViewHolder) {
                holder.itemView.performLongClick();
                break;
            }
        }
        AppHarness.settle();
        assertEquals("1 Selected", history.binding.title.getText().toString());
        // The first confirm dialog is answered with its negative button, which must leave both
        // entries on the server.
        history.binding.deleteAll.performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        AppHarness.settle();
        assertEquals(2, AppHarness.server.store().historiesOf(user.uuid).size());
        // This time the dialog is confirmed with the positive button. Only the selected entry is
        // deleted, so one entry is left on the server and one episode row in the list, and the
        // title returns to its normal text as selection ends.
        history.binding.deleteAll.performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHarness.settle();
        assertEquals(1, AppHarness.server.store().historiesOf(user.uuid).size());
        List<String> texts = AppHarness.visibleTexts(list);
        assertEquals(texts.toString(), 1, texts.stream().filter(t -> t.startsWith("Episode ")).count());
        assertEquals("Riwayat Menonton", history.binding.title.getText().toString());
    }

    @Test
    public void ownProfileShowsOnlyCommentsOnTheCommentsTab() throws Exception {
        SignedIn user = watcher("Writer");
        // A body starting with a brace is sent as JSON and posts one episode comment. The profile
        // then has three items in all: this comment and the two history entries.
        user.post("user/comment", "{\"content\":\"Seru sekali\",\"commentable_id\":1101,\"type\":\"ep\"}");
        SettingsFragment settings = user.tab(4, user.home().settingsFragment);
        settings.getBinding().s.performClick();
        AppHarness.settle();
        // The cast fails the test unless the current screen is now a ProfileFragment.
        ProfileFragment profile = (ProfileFragment) AppHarness.currentScreen(user.activity);
        TabLayout tabs = profile.getBinding().tabLayout;
        // Tab 1 is expected to hold only comments, tab 2 only history entries, and tab 0
        // everything with the comment first. The same FeedAdapter is reused, so items is read
        // again after each switch.
        tabs.selectTab(tabs.getTabAt(1));
        AppHarness.settle();
        FeedAdapter feed = (FeedAdapter) profile.getBinding().recyclerView.getAdapter();
        List<?> items = (List<?>) feed.items;
        assertEquals(String.valueOf(items), 1, items.size());
        assertEquals("Seru sekali", ((ProfileComment) items.get(0)).getContent());
        tabs.selectTab(tabs.getTabAt(2));
        AppHarness.settle();
        items = (List<?>) feed.items;
        assertEquals(String.valueOf(items), 2, items.size());
        assertTrue(String.valueOf(items), items.get(0) instanceof PanelHistory && items.get(1) instanceof PanelHistory);
        // This checks the rendered rows of the history tab, not only its item list, for the
        // comment's text.
        assertFalse(AppHarness.visibleTexts(profile.getBinding().recyclerView).contains("Seru sekali"));
        tabs.selectTab(tabs.getTabAt(0));
        AppHarness.settle();
        items = (List<?>) feed.items;
        assertEquals(String.valueOf(items), 3, items.size());
        assertTrue(String.valueOf(items), items.get(0) instanceof ProfileComment);
        List<String> shown = AppHarness.visibleTexts(profile.getBinding().recyclerView);
        assertTrue(shown.toString(), shown.contains("Seru sekali"));
    }

    /** Starts a call of the history list's view model on the main thread; it runs until its request is under way. */
    private static Job launch(Function2<CoroutineScope, Continuation<? super Unit>, Object> call) {
        // CoroutineStart.UNDISPATCHED runs the call at once on the calling thread up to its first
        // suspension, so the returned Job is a load already under way. A new scope for each call
        // means cancelling one Job leaves the other calls running.
        return BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.UNDISPATCHED, call);
    }

    @Test
    public void historyPagesAfterARefreshOrACancelledLoadStartAgainFromTheNewestPage() throws Exception {
        SignedIn user = new SignedIn("Binger");
        // Twelve watches are seeded, more than the ten entries that one load is expected to
        // return.
        for (long episode : new long[]{1101, 1102, 1103, 1201, 1202, 1301, 1302, 1303, 1401, 1402, 1501, 1502}) {
            user.post("anime/episode/" + episode, "");
        }
        ResourcePagingViewModel paging = new ResourcePagingViewModel();
        BillingViewModel billing = new BillingViewModel();
        // A load cancelled on its way (its screen closed) leaves the list free to load again.
        launch((scope, c) -> paging.refresh(billing, c)).cancel(null);
        // Because of UNDISPATCHED, the cancelled refresh had already reached its request. Settling
        // lets the cancellation finish before loadMore is started.
        AppHarness.settle();
        launch((scope, c) -> paging.loadMore(billing, c));
        AppHarness.settle();
        // Ten of the twelve entries are expected after the one load that completed.
        assertEquals(10, paging.getItems().getValue().size());

        // A new episode watched, then a refresh while the second page is still on its way.
        user.post("anime/episode/1503", "");
        // Both calls start undispatched one right after the other, so the refresh begins while
        // loadMore is still waiting. The expected result is one new page of ten items, not twenty.
        launch((scope, c) -> paging.loadMore(billing, c));
        launch((scope, c) -> paging.refresh(billing, c));
        AppHarness.settle();
        List<Object> items = paging.getItems().getValue();
        assertEquals(10, items.size());
        // The newest entry, the one posted as episode 1503, must be first, with anime_id 15 and
        // episode name 3.
        assertEquals(15L, ((PanelHistory) items.get(0)).getAnime_id());
        assertEquals("3", ((PanelHistory) items.get(0)).getEpisode_name());
    }
}
