/*
 * Checks static helpers: lazy delegates for every thread-safety mode, argument and radix checks,
 * and finding a fragment's NavController from its enclosing NavHostFragment.
 */
package libpieces;

import static org.junit.Assert.*;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;
import app.net.tls.CommonUtils;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The statics the app calls: lazy delegates, argument checks, the NavController lookup. */
@RunWith(RobolectricTestRunner.class)
public class CommonUtilsTest {
    @Test
    public void lazyDelegatesBuildTheirValueOnce() {
        for (LazyThreadSafetyMode mode : LazyThreadSafetyMode.values()) {
            // A one-element array, so the lambda can change the count it captures.
            int[] calls = {0};
            // The initializer increments calls each time it runs. After two getValue calls the
            // count of 1 proves the value was cached.
            Lazy lazy = CommonUtils.createDelegate(mode, () -> ++calls[0]);
            // Nothing is built until the first getValue.
            assertFalse(lazy.isInitialized());
            assertEquals(1, lazy.getValue());
            assertEquals(1, CommonUtils.createDelegate(mode, () -> 1).getValue());
            lazy.getValue();
            assertEquals(1, calls[0]);
        }
        CommonUtils.checkArgument("fine", true);
        assertThrows(IllegalArgumentException.class, () -> CommonUtils.checkArgument("bad", false));
        // 37 is one past the upper bound; the message reports the valid range 2..36.
        IllegalArgumentException radix = assertThrows(IllegalArgumentException.class, () -> CommonUtils.checkRadix(37));
        assertEquals("radix 37 was not in valid range 2..36", radix.getMessage());
    }

    @Test
    public void findsTheNavControllerOfTheEnclosingNavHost() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        NavHostFragment host = new NavHostFragment();
        // commitNow adds the host at once, so its NavController exists before the lookups below.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, host).commitNow();
        Fragment child = new Fragment();
        // The child has no view and sits in the host's child manager, so the lookup must go
        // through its parent fragments to reach the host.
        host.getChildFragmentManager().beginTransaction().add(child, "child").commitNow();
        assertSame(host.getNavController(), CommonUtils.findNavController(child));
        // The host itself resolves to its own controller.
        assertSame(host.getNavController(), CommonUtils.findNavController(host));
        assertSame(host.getNavController(), CommonUtils.findNavController(child));
    }
}
