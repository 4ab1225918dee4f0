/*
 * Covers the premium screen, a purchase, episode access and ad loading. startSignedIn registers a
 * user in the harness's server store, stores its uuid as the signed-in user and starts
 * MainActivity, finishing the splash's navigation by hand once it has loaded. openPremium then
 * navigates to the premium screen. Products and purchases come from static lists on BillingClient
 * that the tests fill and clearStore empties, and the server's user record shows whether a
 * purchase took effect.
 */
package premium;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import app.ads.AdManager;
import app.ads.JsonProvider;
import app.billing.BillingViewModel;
import app.data.AppPrefs;
import ixrerio.app.ixrerio.AppHarness;
import ixrerio.app.ixrerio.R;
import ixrerio.app.ixrerio.model.anime.AnimeDetail;
import ixrerio.app.ixrerio.model.anime.Episode;
import ixrerio.app.ixrerio.ui.home.HomeFragment;
import ixrerio.app.ixrerio.ui.main.MainActivity;
import ixrerio.app.ixrerio.ui.premium.PremiumFragment;
import ixrerio.app.ixrerio.ui.splash.SplashFragment;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

/** The premium screen, a purchase, the ads and the update check, each through the stand-ins. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PremiumTest {
    /**
     * The uuid startSignedIn registered; the purchase test reads the server's record for it.
     */
    private String uuid;

    /**
     * The lists are static, so without clearing them after each test, one test's offers and
     * purchases would reach the next.
     */
    @After
    public void clearStore() {
        BillingClient.testProducts.clear();
        BillingClient.testPurchases.clear();
    }

    /** A user the server knows, stored as the app stores a signed-in one; the app started from MainActivity. */
    private MainActivity startSignedIn() throws Exception {
        uuid = AppHarness.server().store().addUser("Pembeli");
        AppPrefs.getUserUuid().set(uuid);
        AppPrefs.appUserSession.set("");
        MainActivity activity = AppHarness.start();
        Fragment screen = AppHarness.currentScreen(activity);
        // The splash's end-of-animation step (its motion does not run here), taken once it has loaded.
        if (screen instanceof SplashFragment && ((SplashFragment) screen).loadFinished) {
            // Only a splash that reports loadFinished is moved on; any other screen is left for
            // the caller to check.
            NavHostFragment.findNavController(screen).navigate(R.id.action_splash_to_home);
            AppHarness.settle();
        }
        return activity;
    }

    private static PremiumFragment openPremium(MainActivity activity) throws Exception {
        // The navigation controller belongs to the container view of the activity's lazily created
        // binding.
        Navigation.findNavController(((app.binding.FragmentBinding) activity.bindingLazy.getValue()).container).navigate(R.id.premiumFragment);
        AppHarness.settle();
        Fragment screen = AppHarness.currentScreen(activity);
        assertTrue(String.valueOf(screen), screen instanceof PremiumFragment);
        return (PremiumFragment) screen;
    }

    @Test
    public void signedInSplashFindsNoUpdateAndGoesHome() throws Exception {
        // A signed-in start that finds no update must end on home, not stay on the splash.
        MainActivity activity = startSignedIn();
        Fragment screen = AppHarness.currentScreen(activity);
        assertTrue(String.valueOf(screen), screen instanceof HomeFragment);
    }

    @Test
    public void premiumScreenShowsTheStandInsEmptyOffer() throws Exception {
        PremiumFragment premium = openPremium(startSignedIn());
        BillingViewModel viewModel = (BillingViewModel) premium.viewModelLazy.getValue();
        // With no products, the empty text shows and the product list is hidden.
        assertEquals(0, viewModel.products.getValue().size());
        assertEquals(View.VISIBLE, premium.getBinding().emptyText.getVisibility());
        assertEquals(View.GONE, premium.getBinding().productList.getVisibility());
    }

    @Test
    public void boughtProductMakesTheServersUserPremiumAndOpensEpisodesFree() throws Exception {
        // A single one-time product, so the premium list has exactly one row to click.
        BillingClient.testProducts.add(new ProductDetails("{\"productId\":\"1\",\"type\":\"inapp\",\"title\":\"Premium 30 hari\","
                + "\"oneTimePurchaseOfferDetails\":{\"formattedPrice\":\"Rp15.000\"}}"));
        MainActivity activity = startSignedIn();
        PremiumFragment premium = openPremium(activity);
        View row = premium.getBinding().productList.getChildAt(0);
        assertEquals(1, premium.getBinding().productList.getChildCount());
        // The record's premium value is 0 before any purchase; once a purchase is processed, it
        // holds an expiry time in milliseconds.
        assertEquals(0L, AppHarness.server().store().userJson(uuid).get("premium").getAsLong());

        BillingViewModel viewModel = (BillingViewModel) activity.billingViewModel.getValue();
        AnimeDetail detail = JsonProvider.instance.fromJson("{\"id\":11,\"title\":\"Pedang Langit Senja\",\"meta\":1,\"genres\":[],"
                + "\"episodes\":[],\"related\":[],\"history\":[]}", AnimeDetail.class);
        Episode episode = new Episode(113L, "3", 0L, new java.util.Date());
        AtomicBoolean done = new AtomicBoolean();
        Function0<Unit> onOpened = () -> {
            done.set(true);
            return Unit.INSTANCE;
        };
        // Not premium yet: the gate spends one free unlock.
        AppPrefs.appUserEnergy.set(3);
        // Not premium and holding 3 unlocks, the gate spends one: energy drops from 3 to 2.
        viewModel.checkEpisodeAccess(premium, detail, episode, onOpened);
        assertEquals(2, AppPrefs.appUserEnergy.get());

        // A pending purchase is not processed: the server's user stays unpaid.
        BillingClient.testPurchases.add(new Purchase("{\"orderId\":\"GPA.0000\",\"productId\":\"1\",\"purchaseToken\":\"tok-0\",\"purchaseState\":4}", "sig"));
        row.performClick();
        AppHarness.settle();
        assertEquals(0L, AppHarness.server().store().userJson(uuid).get("premium").getAsLong());
        BillingClient.testPurchases.clear();

        // A purchase with purchaseState 0 is processed: the server's premium expiry must lie more
        // than 29 days ahead.
        BillingClient.testPurchases.add(new Purchase("{\"orderId\":\"GPA.0001\",\"productId\":\"1\",\"purchaseToken\":\"tok-1\",\"purchaseState\":0}", "sig"));
        row.performClick();
        AppHarness.settle();
        long expiry = AppHarness.server().store().userJson(uuid).get("premium").getAsLong();
        assertTrue(expiry > System.currentTimeMillis() + TimeUnit.DAYS.toMillis(29));

        // Now premium, access calls onOpened without spending anything, so energy stays 2, and the
        // detail value's second element is the same episode object.
        viewModel.checkEpisodeAccess(premium, detail, episode, onOpened);
        ShadowLooper.idleMainLooper();
        assertTrue(done.get());
        assertEquals(2, AppPrefs.appUserEnergy.get());
        Pair<?, ?> opened = viewModel.getDetail().getValue();
        assertSame(episode, opened.getSecond());
    }

    @Test
    public void adLoadsFailAndBackOffUntilTheThirdFailure() throws Exception {
        // The static ad state is reset so that initialize starts fresh loads; every load fails in
        // this setup.
        AdManager.initialized.set(false);
        AdManager.interstitialAd = null;
        AdManager.rewardedAd = null;
        AdManager.initialize(org.robolectric.RuntimeEnvironment.getApplication());
        // Polls up to 40 × 25 ms until the first failure is counted.
        for (int i = 0; i < 40 && AdManager.interstitialRetries == 0; i++) {
            Thread.sleep(25);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(1, AdManager.interstitialRetries);
        assertEquals(1, AdManager.rewardedRetries);
        // At 1900 ms no retry has run yet, and by 2000 ms the second attempt has failed, so the
        // first retry waits 2 s; 4 s more bring the third failure, after a doubled delay.
        ShadowLooper.idleMainLooper(1900, TimeUnit.MILLISECONDS);
        assertEquals(1, AdManager.interstitialRetries);
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertEquals(2, AdManager.interstitialRetries);
        assertEquals(2, AdManager.rewardedRetries);
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        assertEquals(3, AdManager.interstitialRetries);
        // Two more minutes bring no fourth attempt: loading stops after three failures and both
        // ads stay null.
        ShadowLooper.idleMainLooper(2, TimeUnit.MINUTES);
        assertEquals(3, AdManager.interstitialRetries);
        assertEquals(3, AdManager.rewardedRetries);
        assertNull(AdManager.interstitialAd);
        assertNull(AdManager.rewardedAd);
    }
}
