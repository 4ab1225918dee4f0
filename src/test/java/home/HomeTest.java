/*
 * Robolectric tests of the signed-in home screen, backed by the local stub server. They cover the
 * store tab sections, opening a poster's detail, pull-to-refresh, the explore tab's weekday
 * schedule, sync between bottom navigation and pager, the header actions, the one-time
 * announcement dialog, and the redirect to login when the uuid is blank. startSignedIn is the
 * shared entry point and is also used by GenreTest; home, nav and texts read state from the
 * activity it returns. Every action is followed by AppHarness.settle() before anything is checked.
 */
package home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;

import app.ads.TimeUtils;
import app.billing.BillingViewModel;
import app.data.AnimeConstants;
import app.data.AppPrefs;
import app.home.adapter.PosterViewHolder2;
import app.home2.MainBinding;
import ixrerio.app.ixrerio.AppHarness;
import ixrerio.app.ixrerio.R;
import ixrerio.app.ixrerio.model.anime.Poster;
import ixrerio.app.ixrerio.model.anime.ScheduleData;
import ixrerio.app.ixrerio.ui.home.HomeFragment;
import ixrerio.app.ixrerio.ui.main.MainActivity;
import ixrerio.app.ixrerio.ui.splash.SplashFragment;

/** The home screen of a signed-in user, filled from the local server. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h3000dp")
public class HomeTest {

    /** Frames wait for the clock: a running marquee title would otherwise keep settle() busy for ever. */
    @Before
    public void framesFollowTheClock() {
        ShadowChoreographer.setPaused(true);
    }


    /** A user the server knows, stored as the app's login stores it; the app started from MainActivity. */
    static MainActivity startSignedIn() throws Exception {
        // The uuid must be stored before AppHarness.start(), so the app sees a signed-in user as
        // soon as it launches.
        String uuid = AppHarness.server().store().addUser("Tester");
        AppPrefs.getUserUuid().set(uuid);
        MainActivity activity = AppHarness.start();
        if (AppHarness.currentScreen(activity) instanceof SplashFragment) {
            // The splash animation does not finish here yet (another area): the splash's own way home.
            NavHostFragment.findNavController(AppHarness.currentScreen(activity)).navigate(R.id.action_splash_to_home);
            AppHarness.settle();
        }
        return activity;
    }

    static HomeFragment home(MainActivity activity) {
        Fragment screen = AppHarness.currentScreen(activity);
        // On failure the message names the screen that is actually shown.
        assertTrue(String.valueOf(screen), screen instanceof HomeFragment);
        return (HomeFragment) screen;
    }

    static NavController nav(MainActivity activity) {
        // The controller is resolved from whichever fragment is current, so it follows navigation
        // between calls.
        return NavHostFragment.findNavController(AppHarness.currentScreen(activity));
    }

    static List<String> texts(MainActivity activity) {
        return AppHarness.visibleTexts(activity.getWindow().getDecorView());
    }

    @Test
    public void storeTabShowsTheServersSections() throws Exception {
        MainActivity activity = startSignedIn();
        home(activity);
        List<String> texts = texts(activity);
        // Each expected string only has to appear somewhere in the window; neither order nor
        // section position is checked.
        for (String s : new String[]{"Halo, Tester", "Populer", "#1", "Festival Lampion Terakhir", "Pilihan Aksi",
                "Armada Bintang Kertas", "Santai Sore", "Tamat", "Penyihir Paruh Waktu", "Sedang Tayang", "Penjaga Gerbang Kabut"}) {
            assertTrue(s + " in " + texts, texts.contains(s));
        }
    }

    @Test
    public void posterClickOpensItsDetail() throws Exception {
        MainActivity activity = startSignedIn();
        RecyclerView list = MainBinding.bind(home(activity).storeFragment.requireView()).contentFrame;
        PosterViewHolder2 holder = null;
        // The loop stops at the first PosterViewHolder2 among laid-out children; if there is none,
        // holder stays null and the lookup below throws.
        for (int i = 0; i < list.getChildCount() && holder == null; i++) {
            RecyclerView.ViewHolder h = list.getChildViewHolder(list.getChildAt(i));
            holder = h instanceof PosterViewHolder2 ? (PosterViewHolder2) h : null;
        }
        BillingViewModel vm = (BillingViewModel) home(activity).storeFragment.getViewModelLazy().getValue();
        // The adapter position minus the first poster row gives the index into the ongoing list,
        // e.g. a first poster row at 4 and a holder at 4 gives index 0.
        Poster poster = vm.getHomeModel().getValue().getOngoing().get(holder.getBindingAdapterPosition() - firstPoster(list));
        holder.itemView.performClick();
        AppHarness.settle();
        assertEquals(R.id.detailFragment, nav(activity).getCurrentDestination().getId());
        assertEquals(poster.getId(), nav(activity).getCurrentBackStackEntry().getArguments().getLong("anime_id"));
    }

    /**
     * Returns the adapter position of the first TYPE_POSTER row, or -1 when the adapter has none.
     */
    private static int firstPoster(RecyclerView list) {
        RecyclerView.Adapter a = list.getAdapter();
        for (int i = 0; i < a.getItemCount(); i++) {
            if (a.getItemViewType(i) == app.home.adapter.HomeAdapter.TYPE_POSTER) {
                return i;
            }
        }
        return -1;
    }

    @Test
    public void pullToRefreshReloadsAndStopsTheSpinner() throws Exception {
        MainActivity activity = startSignedIn();
        HomeFragment home = home(activity);
        MainBinding binding = MainBinding.bind(home.storeFragment.requireView());
        BillingViewModel vm = (BillingViewModel) home.storeFragment.getViewModelLazy().getValue();
        // The current model is kept by reference and compared by identity after the refresh.
        Object before = vm.getHomeModel().getValue();
        binding.swipeRefresh.setRefreshing(true);
        // setRefreshing(true) shows the spinner but does not call the listener, so the private
        // mListener is read by reflection and its onRefresh is invoked directly.
        java.lang.reflect.Field f = SwipeRefreshLayout.class.getDeclaredField("mListener");
        f.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) f.get(binding.swipeRefresh)).onRefresh();
        AppHarness.settle();
        // A finished reload must both hide the spinner and publish a new model object.
        assertFalse(binding.swipeRefresh.isRefreshing());
        assertNotSame(before, vm.getHomeModel().getValue());
    }

    @Test
    public void scheduleTabGroupsPostersByWeekdayAndMarksToday() throws Exception {
        MainActivity activity = startSignedIn();
        HomeFragment home = home(activity);
        (home.getBinding().tabs).setSelectedItemId(R.id.nav_explore);
        AppHarness.settle();
        // Explore is pager page 1.
        assertEquals(1, home.getBinding().pager.getCurrentItem());
        RecyclerView schedule = home.exploreFragment.requireView().findViewById(R.id.explore_schedule);
        // The adapter's items field is read directly; each row is a ScheduleData for one day.
        List<?> rows = (List<?>) ((app.ui.HomeAdapter) schedule.getAdapter()).items;
        String[] days = AnimeConstants.getDayNames();
        int posters = 0;
        for (Object o : rows) {
            ScheduleData row = (ScheduleData) o;
            for (Object p : row.getAnimes()) {
                // A poster's schedule is an index into getDayNames(), and it must name the row
                // that holds the poster.
                assertEquals(row.getDay(), days[((Poster) p).getSchedule()]);
                posters++;
            }
        }
        // Six scheduled posters in six rows means each row holds one poster in this seed data.
        assertEquals(6, posters);
        assertEquals(6, rows.size());
        List<String> texts = texts(activity);
        String today = TimeUtils.getDayName();
        boolean todayHasAnime = false;
        for (Object o : rows) {
            // Tracks whether any row is for today, because the "(Hari Ini)" suffix is expected
            // exactly when one is.
            todayHasAnime |= ((ScheduleData) o).getDay().equals(today);
        }
        assertEquals(texts.toString(), todayHasAnime, texts.contains(today + " (Hari Ini)"));
        assertTrue(texts.toString(), texts.contains("Penjaga Gerbang Kabut"));
    }

    @Test
    public void bottomNavigationAndPagerStayInStep() throws Exception {
        MainActivity activity = startSignedIn();
        HomeFragment home = home(activity);
        BottomNavigationView tabs = home.getBinding().tabs;
        tabs.setSelectedItemId(R.id.nav_subscribed);
        AppHarness.settle();
        // Subscribed is page 3; the pager is then moved to pages 4 and 0 to check the reverse
        // direction, pager to tab.
        assertEquals(3, home.getBinding().pager.getCurrentItem());
        home.getBinding().pager.setCurrentItem(4, false);
        AppHarness.settle();
        assertEquals(R.id.nav_setting, tabs.getSelectedItemId());
        home.getBinding().pager.setCurrentItem(0, false);
        AppHarness.settle();
        assertEquals(R.id.nav_store, tabs.getSelectedItemId());
    }

    @Test
    public void headerActionsOpenProfilePremiumAndNotifications() throws Exception {
        MainActivity activity = startSignedIn();
        // Each pair is a header button id and the destination it must open.
        int[][] cases = {{R.id.home_header_profile, R.id.user_profile_fragment}, {R.id.home_header_premium, R.id.premiumFragment},
                {R.id.home_header_notification, R.id.notificationFragment}};
        for (int[] c : cases) {
            // The store view is fetched again on each pass because popBackStack returns to home,
            // whose view may have been recreated.
            View root = home(activity).storeFragment.requireView();
            root.findViewById(c[0]).performClick();
            AppHarness.settle();
            assertEquals(c[1], nav(activity).getCurrentDestination().getId());
            if (c[1] == R.id.user_profile_fragment) {
                // The profile must receive the server's numeric id for the stored uuid as its
                // user_id argument.
                long id = AppHarness.server().store().userJson(AppPrefs.getUserUuid().get()).get("id").getAsLong();
                assertEquals(id, nav(activity).getCurrentBackStackEntry().getArguments().getLong("user_id"));
            }
            nav(activity).popBackStack();
            AppHarness.settle();
        }
    }

    @Test
    public void announcementShowsOnceAndBlankUuidSendsHomeToLogin() throws Exception {
        // The announcement lives in the store's private config JSON, which is reached by
        // reflection and set before the app starts.
        java.lang.reflect.Field f = stubserver.Store.class.getDeclaredField("config");
        f.setAccessible(true);
        com.google.gson.JsonObject config = (com.google.gson.JsonObject) f.get(AppHarness.server().store());
        config.addProperty("announcement_message", "Episode baru tiap Selasa");
        MainActivity activity;
        try {
            activity = startSignedIn();
        } finally {
            // The message is reset to empty even if startup throws.
            config.addProperty("announcement_message", "");
        }
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(AppHarness.visibleTexts(dialog.getWindow().getDecorView()).contains("Episode baru tiap Selasa"));
        dialog.dismiss();
        AppHarness.settle();
        // Going to home again after dismissing must not raise a new dialog, so the latest dialog
        // is still the same object.
        nav(activity).navigate(R.id.homeFragment);
        AppHarness.settle();
        home(activity);
        assertEquals(dialog, org.robolectric.shadows.ShadowDialog.getLatestDialog());

        // With a blank uuid, opening home again must redirect to the login destination.
        AppPrefs.getUserUuid().set("");
        nav(activity).navigate(R.id.homeFragment);
        AppHarness.settle();
        assertEquals(R.id.loginFragment, nav(activity).getCurrentDestination().getId());
    }
}
