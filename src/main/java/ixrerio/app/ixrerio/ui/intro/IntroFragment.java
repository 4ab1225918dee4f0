/*
 * Shows the intro screen, whose pager pages are given a Google sign-in client built here. On each
 * new view it unsubscribes from the stored per-anime messaging topics, overwrites that stored
 * cache, and locks the current activity to portrait. It then rebuilds sign-in options from the
 * library defaults with the app's web client id. A lazily created AuthViewModel, exposed by getVm,
 * and an activity-result launcher registered in the constructor serve the sign-in flow.
 * IntroSignInResultHandler instances are used both for sign-in results and for window insets.
 */
package ixrerio.app.ixrerio.ui.intro;

import owners.OwnerProducer;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.PropertyReference;
import kotlin.jvm.internal.Reflection;

import androidx.lifecycle.ViewModelLazy;

import app.binding.FragmentBindingDelegate;
import app.ui.HomeAdapter;
import app.ui.ResultHandler;

import kotlin.reflect.KProperty;

import androidx.core.view.ViewCompat;

import kotlinx.coroutines.Job;

import app.binding.ViewBindingDelegates;

import android.accounts.Account;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import app.binding.IntroBinding;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;
import com.google.firebase.messaging.FirebaseMessaging;

import config.AppLinks;

import app.data.AppPrefs;

import app.ads.DeferredAction;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.concurrent.atomic.AtomicReference;

import androidx.fragment.app.Fragment;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import app.auth.flow.AuthViewModel;
import app.auth.flow.IntroBindingFactory;
import app.auth.flow.IntroSignInResultHandler;
import app.auth.flow.SignInApiClient;

import app.net.tls.CommonUtils;

import com.google.android.gms.common.internal.Preconditions;


import ixrerio.app.ixrerio.R;
import ixrerio.app.ixrerio.model.app.AnimeUpdateCache;
import ixrerio.app.ixrerio.singleton.MyApp;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

public final class IntroFragment extends Fragment {
    /**
     * The single reflected property that getBinding uses as the delegate key.
     */
    public static final KProperty[] delegatedProperties;
    public Job loginJob;
    public Job signInJob;
    public final FragmentBindingDelegate binding = ViewBindingDelegates.viewBinding(this, IntroBindingFactory.BIND_INSTANCE);
    public final ViewModelLazy viewModelLazy;
    public final ActivityResultLauncher<Intent> signInLauncher;

    static {
        PropertyReference property = new kotlin.jvm.internal.PropertyReference1Impl(IntroFragment.class, "binding", "getBinding()Lwibuku/app/ixrerio/databinding/FragmentIntroBinding;", 0);
        delegatedProperties = new KProperty[]{property};
    }

    public IntroFragment() {
        super(Integer.valueOf(R.layout.fragment_intro));
        OwnerProducer ownerProducer = new OwnerProducer(this, 15);
        // The same lazy feeds both the store producer and the extras producer, so both resolve one
        // owner, computed once on first use. LazyThreadSafetyMode.NONE adds no locking, so this
        // lazy must only be touched from one thread.
        Lazy lazy = CommonUtils.createDelegate(LazyThreadSafetyMode.NONE, new OwnerProducer(ownerProducer, 16));
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(AuthViewModel.class);
        producers.DelegateProducer storeProducer = new producers.DelegateProducer(lazy, 9);
        producers.DelegateProducer extrasProducer = new producers.DelegateProducer(lazy, 10);
        providers.ViewModelFactory factoryProducer = new providers.ViewModelFactory(this, 8, lazy);
        // Arguments go in as store, factory, extras, which matches ViewModelLazy's parameter
        // order.
        this.viewModelLazy = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
        // Registered during construction, as registerForActivityResult requires.
        signInLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new IntroSignInResultHandler(this));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        ConstraintLayout root = this.getBinding().root;
        IntroSignInResultHandler insetsListener = new IntroSignInResultHandler(this);
        ViewCompat.setOnApplyWindowInsetsListener(root, insetsListener);
        // A null cache or null id list skips the loop. Each id produces one topic name, such as
        // "ixrerio_anime_42" for id 42.
        AnimeUpdateCache cache = (AnimeUpdateCache) AppPrefs.getAnimeUpdateCache().get();
        if (cache != null) {
            Iterable ids = cache.getIds();
            if (ids != null) {
                for (Number id : (Iterable<Number>) ids) {
                    long longValue = id.longValue();
                    FirebaseMessaging.getInstance().unsubscribeFromTopic("ixrerio_anime_" + longValue);
                }
            }
        }
        // The cache is overwritten only after the loop has read it; doing it the other way round
        // would lose the ids before their topics are unsubscribed.
        AppPrefs.getAnimeUpdateCache().set("");
        Activity activity = MyApp.instance.mainActivity;
        if (activity != null) {
            // Nothing happens when there is no current activity.
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        // Derive sign-in options from the default ones with the app's server client id
        GoogleSignInOptions options = GoogleSignInOptions.M;
        new HashSet();
        new HashMap();
        Preconditions.checkNotNull(options);
        // Every setting of the default options is read out into locals so the options can be
        // rebuilt with the server client id; the default object itself is not modified.
        ArrayList scopeList = options.D;
        // Copying into a HashSet drops duplicate scopes, and adding a scope that is already
        // present changes nothing.
        HashSet scopes = new HashSet(scopeList);
        boolean forceCodeForRefreshToken = options.F;
        String hostedDomain = options.I;
        Account account = options.E;
        String logSessionId = options.J;
        HashMap extensionMap = GoogleSignInOptions.I(options.K);
        String userDeviceKey = options.L;
        String serverClientId = (String) AppLinks.webClientId.getValue();
        // An empty web client id throws here, before any client is built.
        Preconditions.checkNotEmpty(serverClientId);
        // Throws IllegalArgumentException when the defaults already carry a different non-null
        // value, for example "a" against "b"; a null value or an equal value passes.
        Preconditions.checkArgument(hostedDomain == null || hostedDomain.equals(serverClientId), "two different server client ids provided");
        scopes.add(GoogleSignInOptions.O);
        scopes.add(GoogleSignInOptions.N);
        // GoogleSignInOptions.Q is removed only when GoogleSignInOptions.R is also present, so the
        // two never end up in the set together.
        if (scopes.contains(GoogleSignInOptions.R)) {
            Scope scope = GoogleSignInOptions.Q;
            if (scopes.contains(scope)) {
                scopes.remove(scope);
            }
        }

        // GoogleSignInOptions.P is added only when the copied flag is true and either no account
        // is set or the set is non-empty. After the two additions above the set can never be
        // empty, because the removal only happens while R remains, so the flag alone decides.
        if (forceCodeForRefreshToken && (account == null || !scopes.isEmpty())) {
            scopes.add(GoogleSignInOptions.P);
        }
        ArrayList scopeArrayList = new ArrayList(scopes);
        GoogleSignInOptions signInOptions = new GoogleSignInOptions(3, scopeArrayList, account, forceCodeForRefreshToken, true, false, serverClientId, logSessionId, extensionMap, userDeviceKey);
        Context context = requireContext();
        // The client is built from this fragment's context and the rebuilt options, and reaches
        // the pager pages through DeferredAction.
        SignInApiClient absSignInClient = new SignInApiClient(context, signInOptions);
        ViewPager2 pager = this.getBinding().pager;
        ViewPager2 pager2 = this.getBinding().pager;
        DeferredAction action = new DeferredAction(this, absSignInClient, 3);
        ResultHandler handler1 = new ResultHandler(this, 4);
        // A new adapter is set every time a view is created; the pager is passed to its own
        // adapter as the first argument.
        pager.setAdapter(new HomeAdapter(pager2, action, handler1));
        // The label is fixed text set in code rather than read from the package.
        this.getBinding().version.setText("Version 1.0.6 (30)");
    }

    /** The login view model (the Kotlin login flows read it as vm). */
    public final AuthViewModel getVm() {
        // The first call creates or fetches the view model through the producers set up in the
        // constructor; later calls return the same instance.
        return (AuthViewModel) this.viewModelLazy.getValue();
    }

    public final IntroBinding getBinding() {
        return (IntroBinding) this.binding.getValue(this, delegatedProperties[0]);
    }
}
