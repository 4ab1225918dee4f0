/*
 * Robolectric tests that start the real app signed in and open the genre screen by clicking a chip
 * on the explore tab. They then check the title count, the result grid, sorting through a popup
 * menu, the empty state, and the path to detail and back. Every test enters through openGenre, and
 * chooseSort and shownTitles then act on the GenreFragment it returns. Each action is followed by
 * AppHarness.settle() so that views are read only after navigation and layout have finished.
 */
package home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;

import ixrerio.app.ixrerio.AppHarness;
import ixrerio.app.ixrerio.R;
import ixrerio.app.ixrerio.ui.genre.GenreFragment;
import ixrerio.app.ixrerio.ui.home.HomeFragment;
import ixrerio.app.ixrerio.ui.main.MainActivity;

/** Browse by genre, opened from the explore tab's genre chips. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h3000dp")
public class GenreTest {

    /** Frames wait for the clock: a running marquee title would otherwise keep settle() busy for ever. */
    @Before
    public void framesFollowTheClock() {
        ShadowChoreographer.setPaused(true);
    }

    /**
     * Seeded titles used as a filter: shownTitles keeps only these, so counts, labels and other
     * visible strings in the grid never disturb order checks.
     */
    private static final List<String> TITLES = Arrays.asList("Pedang Langit Senja", "Kafe di Ujung Rel", "Robot Tetangga Sebelah",
            "Surat untuk Musim Hujan", "Armada Bintang Kertas", "Penyihir Paruh Waktu", "Festival Lampion Terakhir", "Penjaga Gerbang Kabut");

    /** Home, explore tab, then the chip of the genre. */
    static GenreFragment openGenre(MainActivity activity, String genre) throws Exception {
        HomeFragment home = HomeTest.home(activity);
        // The genre chips live in the explore page, so the tab must be switched and settled before
        // its view can be searched.
        home.getBinding().tabs.setSelectedItemId(R.id.nav_explore);
        AppHarness.settle();
        ViewGroup chips = home.exploreFragment.requireView().findViewById(R.id.explore_genres);
        for (int i = 0; i < chips.getChildCount(); i++) {
            // Chips are matched by exact text, and every match is clicked; if no chip matches,
            // nothing is clicked and the assertion below fails with the current screen as its
            // message.
            if (genre.equals(((TextView) chips.getChildAt(i)).getText().toString())) {
                chips.getChildAt(i).performClick();
            }
        }
        AppHarness.settle();
        Fragment screen = AppHarness.currentScreen(activity);
        assertTrue(String.valueOf(screen), screen instanceof GenreFragment);
        return (GenreFragment) screen;
    }

    /** The seeded titles the result grid shows, in its order. */
    static List<String> shownTitles(GenreFragment genre) {
        List<String> shown = new ArrayList<>();
        for (String s : AppHarness.visibleTexts(genre.getBinding().recyclerView)) {
            if (TITLES.contains(s)) {
                shown.add(s);
            }
        }
        return shown;
    }

    static void chooseSort(GenreFragment genre, String label) throws Exception {
        genre.getBinding().sortButton.performClick();
        AppHarness.settle();
        // The sort menu opens in a popup window, not in the fragment's view tree, so its list
        // comes from the application's latest popup.
        PopupWindow popup = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView list = findList(popup.getContentView());
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Each adapter item is a MenuItem compared by title; performItemClick with a null view
            // still passes position and id to the list's item-click handling.
            if (label.equals(String.valueOf(((android.view.MenuItem) list.getAdapter().getItem(i)).getTitle()))) {
                list.performItemClick(null, i, list.getAdapter().getItemId(i));
            }
        }
        AppHarness.settle();
    }

    private static ListView findList(View v) {
        // The predicate selects the first ListView inside the popup content; the cast assumes one
        // exists.
        return (ListView) AppHarness.find(v, ListView.class::isInstance);
    }

    @Test
    public void genreShowsItsCountAndResults() throws Exception {
        GenreFragment genre = openGenre(HomeTest.startSignedIn(), "Action");
        // The title carries the result count: three seeded titles are Action.
        assertEquals("Hasil Genre (3)", genre.getBinding().title.getText().toString());
        List<String> shown = shownTitles(genre);
        // The size check together with containsAll proves exactly these three, in any order, since
        // no sort has been chosen yet.
        assertEquals(shown.toString(), 3, shown.size());
        assertTrue(shown.containsAll(Arrays.asList("Pedang Langit Senja", "Armada Bintang Kertas", "Penjaga Gerbang Kabut")));
        assertEquals(View.GONE, genre.getBinding().emptyState.root.getVisibility());
    }

    @Test
    public void sortingReordersTheResultsAndTheLabelFollows() throws Exception {
        GenreFragment genre = openGenre(HomeTest.startSignedIn(), "Action");
        chooseSort(genre, "A-Z");
        assertEquals("A-Z", genre.getBinding().sortLabel.getText().toString());
        // A-Z compares strings, so "Pedang" comes before "Penjaga" because 'd' is less than 'n' at
        // the third letter; Z-A below is the exact reverse.
        assertEquals(Arrays.asList("Armada Bintang Kertas", "Pedang Langit Senja", "Penjaga Gerbang Kabut"), shownTitles(genre));
        chooseSort(genre, "Z-A");
        assertEquals("Z-A", genre.getBinding().sortLabel.getText().toString());
        assertEquals(Arrays.asList("Penjaga Gerbang Kabut", "Pedang Langit Senja", "Armada Bintang Kertas"), shownTitles(genre));
    }

    @Test
    public void genreWithoutAnimeShowsTheEmptyState() throws Exception {
        GenreFragment genre = openGenre(HomeTest.startSignedIn(), "Horror");
        // No seeded title is Horror, so the count is 0 and the empty-state view becomes visible.
        assertEquals("Hasil Genre (0)", genre.getBinding().title.getText().toString());
        assertEquals(View.VISIBLE, genre.getBinding().emptyState.root.getVisibility());
    }

    @Test
    public void resultOpensDetailAndBackReturns() throws Exception {
        MainActivity activity = HomeTest.startSignedIn();
        GenreFragment genre = openGenre(activity, "Slice of Life");
        // Sorting first fixes which title is child 0, so the expected anime_id of 17 always refers
        // to the same entry.
        chooseSort(genre, "A-Z");
        RecyclerView list = genre.getBinding().recyclerView;
        list.getChildAt(0).performClick();
        AppHarness.settle();
        assertEquals(R.id.detailFragment, HomeTest.nav(activity).getCurrentDestination().getId());
        assertEquals(17L, HomeTest.nav(activity).getCurrentBackStackEntry().getArguments().getLong("anime_id"));
        // Back goes through the dispatcher, as a hardware back press would, and must pop only the
        // detail and land on the genre screen again.
        activity.getOnBackPressedDispatcher().onBackPressed();
        AppHarness.settle();
        assertEquals(R.id.genreFragment, HomeTest.nav(activity).getCurrentDestination().getId());
    }
}
