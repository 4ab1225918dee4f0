/*
 * Robolectric tests that run the app's ApiClient, ParallelRunner and MainActivity against the
 * local server. Each suspend call is started with async on the main dispatcher and driven by
 * turning the main looper from the test thread, because work posted to the main thread runs only
 * when the looper is turned. A device id is set before each test. The tests cover registration,
 * sessions, the unsession path with its renewal, and the splash's login storing the user and the
 * config.
 */
package client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.provider.Settings;


import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import app.billing.BillingViewModel;
import app.billing.LoadHomeCoroutine;
import app.billing.RefreshHomeCoroutine;
import app.concurrent.ParallelRunner;
import app.data.AnimeConstants;
import app.data.AppPrefs;
import app.util.ApiClient;
import app.util.ResponseErrorHandler;
import app.util.SettingsHolder;
import ixrerio.app.ixrerio.AppHarness;
import ixrerio.app.ixrerio.model.anime.HomeModel;
import ixrerio.app.ixrerio.model.anime.Poster;
import ixrerio.app.ixrerio.model.network.ResourceResponse;
import ixrerio.app.ixrerio.model.user.RegisterRequest;
import stubserver.Store;
import util.AppCheckTokenKt;

/** The app's own API client against the running stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class ApiClientTest {

    @Before
    public void deviceAndServer() throws Exception {
        // A device has an android_id; the client sends it as the device header.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60789");
        AppHarness.server();
    }

    /** Runs one suspend call on the main dispatcher (as the app's screens do) while the main looper turns. */
    @SuppressWarnings("unchecked")
    private static <T> T onMain(Function2<CoroutineScope, Continuation<? super Object>, Object> call) throws Exception {
        // GlobalScope keeps the call apart from any test scope. Each of at most 600 turns runs 100
        // ms of main-looper time and then sleeps 20 ms of real time, so background threads can
        // deliver their replies.
        Deferred<Object> result = BuildersKt.async(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT, call);
        for (int turns = 0; !result.isCompleted() && turns < 600; turns++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
        // A call that has not finished fails the test here instead of returning an unfinished
        // result; getCompleted rethrows the call's own exception if it failed.
        assertTrue("finished", result.isCompleted());
        return (T) result.getCompleted();
    }

    private static String token() throws Exception {
        // getAppCheckTokenSuspend resumes from a success listener on the main-thread executor, so
        // it too must go through onMain; each API call below gets a token of its own.
        return onMain((scope, c) -> AppCheckTokenKt.getAppCheckTokenSuspend(c));
    }

    @Test
    public void registerThenSessionThenHomeReturnsTheSeededData() throws Exception {
        ApiClient api = SettingsHolder.api();
        String device = AnimeConstants.getDeviceId();
        // The same device id is sent on register, session and home, so the server sees one device
        // throughout.
        ResourceResponse<String> registered = onMain((s, c) -> api.register(new RegisterRequest("client-auth-code-1", device), c));
        String uuid = registered.getData();
        String token = token();
        ResourceResponse<String> session = onMain((s, c) -> api.createSession(token, uuid, "", device, c));
        // The session returned must be the one the store now holds for this uuid.
        assertEquals(AppHarness.server().store().sessionOf(uuid), session.getData());
        String token2 = token();
        ResourceResponse<HomeModel> home = onMain((s, c) -> api.getAnimeHome(token2, uuid, session.getData(), device, c));
        assertTrue(home.getError(), home.isSuccess());

        Set<String> seeded = new HashSet<>();
        // The expected titles are read from the anime array of the seed.json resource.
        for (JsonElement anime : JsonParser.parseReader(new InputStreamReader(getClass().getResourceAsStream("/seed.json"), StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonArray("anime")) {
            seeded.add(anime.getAsJsonObject().get("title").getAsString());
        }
        List<String> shown = new ArrayList<>();
        for (Poster p : home.getData().getOngoing()) {
            shown.add(p.getTitle());
        }
        for (Poster p : home.getData().getTamat()) {
            shown.add(p.getTitle());
        }
        // Equal sets together with equal sizes mean that every seeded title appears exactly once
        // across ongoing and tamat.
        assertEquals(seeded, new HashSet<>(shown));
        assertEquals(seeded.size(), shown.size());
    }

    @Test
    public void callWithoutSessionIsUnsessionAndTheRunnerRenewsIt() throws Exception {
        Store store = AppHarness.server().store();
        String uuid = store.addUser("client-l");
        AppPrefs.userUuid().set(uuid);
        // The stored session does not match the store's, so a home call as this user must come
        // back UNSESSION, while an unknown uuid gets UNAUTHORIZED.
        AppPrefs.appUserSession.set("stale-session");
        String token = token();
        ResourceResponse<HomeModel> stale = onMain((s, c) -> SettingsHolder.api().getAnimeHome(token, uuid, "stale-session", AnimeConstants.getDeviceId(), c));
        assertEquals(ResourceResponse.ResponseStatus.UNSESSION, stale.getStatus());
        ResourceResponse<HomeModel> stranger = onMain((s, c) -> SettingsHolder.api().getAnimeHome(token, "no-such-user", "", AnimeConstants.getDeviceId(), c));
        assertEquals(ResourceResponse.ResponseStatus.UNAUTHORIZED, stranger.getStatus());
        try {
            // handleResponse must throw for an UNSESSION reply, with the message unsession.
            ResponseErrorHandler.handleResponse(stale);
            fail("unsession goes back to the runner as an exception");
        } catch (Exception e) {
            assertEquals("unsession", e.getMessage());
        }

        // The home load as the screens run it, the session refresh being the runner's fallback.
        BillingViewModel viewModel = new BillingViewModel();
        // ParallelRunner is given a RefreshHomeCoroutine and a LoadHomeCoroutine. When it returns,
        // the home data must be loaded and the stored session must equal the store's, which shows
        // the stale one was replaced.
        onMain((s, c) -> ParallelRunner.run(new RefreshHomeCoroutine(viewModel, null), new LoadHomeCoroutine(viewModel), c));
        assertNotNull("home loaded once the session was renewed", viewModel.getHomeData().getValue());
        assertEquals(store.sessionOf(uuid), AppPrefs.appUserSession.get());
    }

    @Test
    public void knownUserStartedFromMainActivityLogsInAndStoresUserAndConfig() throws Exception {
        String uuid = AppHarness.server().store().addUser("splash-l");
        AppPrefs.userUuid().set(uuid);
        // Session, user and config are cleared first, so a stored user and config afterwards can
        // only come from the splash's login.
        AppPrefs.appUserSession.set("");
        AppPrefs.appUser.set("");
        AppPrefs.appConfig.set("");
        AppHarness.start();
        // The splash's login goes over the network: wait for its answer (30 s at most).
        for (int i = 0; i < 60 && AppPrefs.appUser.get() == null; i++) {
            AppHarness.settle();
        }
        assertNotNull("app user stored", AppPrefs.appUser.get());
        // The stored user must be the one the store created, matched by uuid.
        assertEquals(uuid, AppPrefs.appUser.get().getUuid());
        assertNotNull("app config stored", AppPrefs.appConfig.get());
    }
}
