/*
 * Hosts the main screen: a five-page ViewPager2 driven by a bottom navigation bar, shown only to a
 * user with a stored user id. The constructor creates the five page fragments, a lazily resolved
 * billing view model and a map from navigation item ids to page indices. onCreate starts a
 * purchase query tied to the fragment's lifecycle. onViewCreated either redirects to login, or
 * logs a screen event, may show an announcement, attaches the pager adapter and wires the pager
 * and navigation callbacks.
 */
package ixrerio.app.ixrerio.ui.home;

import androidx.navigation.NavOptions;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.PropertyReference;
import kotlin.jvm.internal.Reflection;

import androidx.lifecycle.ViewModelLazy;

import kotlin.reflect.KProperty;

import kotlin.text.StringsKt;

import logging.Logger2;

import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

import app.binding.FragmentBindingDelegate;
import app.binding.ViewBindingDelegates;

import a9.TouchTargetSupplier;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewpager2.widget.ViewPager2;

import app.binding.PagerBinding;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.data.AnimeConstants;
import app.data.AppPrefs;

import j2.PageSelectedCallback;

import j6.ItemSelectedListener;

import java.util.ArrayList;
import java.util.List;

import m4.AlertDialogHelper;


import app.history2.HistoryFragment;

import app.home2.StoreFragment;
import app.home2.HomeBindingFactory;
import app.home2.HomeViewModelAccessor;
import app.home2.PurchaseQueryCoroutineKt;

import app.net.tls.CommonUtils;

import app.billing.BillingViewModel;

import ui.settings.SettingsFragment;

import ixrerio.app.ixrerio.R;
import ixrerio.app.ixrerio.model.app.MyAppConfig;
import ixrerio.app.ixrerio.model.pref.DataPref;
import ixrerio.app.ixrerio.model.pref.StringPref;
import ixrerio.app.ixrerio.singleton.MyApp;

import kotlin.Pair;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

public final class HomeFragment extends Fragment {
    /**
     * Holds the one property reference that getBinding passes to the binding delegate as its key;
     * index 0 is the binding property.
     */
    public static final KProperty[] delegatedProperties;
    public final FragmentBindingDelegate binding = ViewBindingDelegates.viewBinding(this, HomeBindingFactory.BIND);
    /**
     * The page fragments are created once for each HomeFragment and reused as the pager's pages,
     * in the order store, explore, history, subscribed, settings.
     */
    public final StoreFragment storeFragment = new StoreFragment();
    public final t9.ExploreFragment exploreFragment = new t9.ExploreFragment();
    public final HistoryFragment historyFragment = new HistoryFragment();
    public final ui.subscribed.SubscribedFragment subscribedFragment = new ui.subscribed.SubscribedFragment();
    public final SettingsFragment settingsFragment = new SettingsFragment();
    /**
     * Resolves the BillingViewModel on the first getValue, using the producers built in the
     * constructor; nothing is created at construction.
     */
    public final ViewModelLazy viewModelLazy;
    /**
     * Typed as Object, but holds the read-only map built at the end of the constructor.
     */
    public final Object tabMap;

    static {
        PropertyReference property = new kotlin.jvm.internal.PropertyReference1Impl(HomeFragment.class, "binding", "getBinding()Lwibuku/app/ixrerio/databinding/FragmentHomeBinding;", 0);
        delegatedProperties = new KProperty[]{property};
    }

    public HomeFragment() {
        super(Integer.valueOf(R.layout.fragment_home));
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(BillingViewModel.class);
        HomeViewModelAccessor storeProducer = new HomeViewModelAccessor(this, 0);
        HomeViewModelAccessor factoryProducer = new HomeViewModelAccessor(this, 1);
        HomeViewModelAccessor extrasProducer = new HomeViewModelAccessor(this, 2);
        this.viewModelLazy = new ViewModelLazy(viewModelClass, storeProducer, extrasProducer, factoryProducer);
        // Maps each bottom navigation item to its pager page
        Pair[] tabs = new Pair[5];
        tabs[0] = new Pair(R.id.nav_store, 0);
        tabs[1] = new Pair(R.id.nav_explore, 1);
        tabs[2] = new Pair(R.id.nav_category, 2);
        tabs[3] = new Pair(R.id.nav_subscribed, 3);
        tabs[4] = new Pair(R.id.nav_setting, 4);
        // Page indices 0 to 4 follow the order of the fragment list built in onViewCreated, so
        // nav_subscribed maps to 3, which is subscribedFragment.
        this.tabMap = MapsKt.mapOf(tabs);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // lifecycleScope cancels this coroutine when the fragment is destroyed, so the purchase
        // query cannot outlive it; it starts in onCreate, before any view exists.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> PurchaseQueryCoroutineKt.queryPurchases(this, (kotlin.coroutines.Continuation) continuation));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // isBlank is true for an empty or whitespace-only id, which sends the user to login; the
        // return then skips all UI setup, so the pager and listeners are never wired in that case.
        if (StringsKt.isBlank(AppPrefs.getUserUuid().get())) {
            // Popping up to the graph's own id, inclusive, clears the whole back stack, so
            // pressing Back on the login screen cannot return here.
            CommonUtils.findNavController(this).navigate(R.id.loginFragment, null, new NavOptions(false, false, CommonUtils.findNavController(this).getGraph().getId(), true, false, -1, -1, -1, -1));
            return;
        }
        // Any analytics failure is caught and only its message is logged, so the screen setup
        // below still runs.
        try {
            FirebaseAnalytics instance = FirebaseAnalytics.getInstance(MyApp.instance.getApplicationContext());
            Bundle bundle = new Bundle();
            bundle.putString("uuid", AppPrefs.getUserUuid().get());
            bundle.putString("device_id", AnimeConstants.getDeviceId());
            instance.logEvent("home_screen", bundle);
        } catch (Exception e) {
            Logger2.log("Error: ", e.getMessage());
        }
        DataPref configPref = AppPrefs.appConfig;
        Object configValue = configPref.get();
        // Throws if no config is stored; the announcement logic needs a config to be present at
        // this point.
        Intrinsics.checkNotNull(configValue);
        String announcement_message = ((MyAppConfig) configValue).getAnnouncement_message();
        // The dialog shows only when the message is non-empty and differs from the stored value.
        // For example, stored "Sale" with config "Sale" shows nothing, while config "New" shows
        // the dialog.
        if (!Intrinsics.areEqual(((StringPref) AppPrefs.userPrefsLazy.getValue()).get(), announcement_message) && announcement_message.length() > 0) {
            Object configValue2 = configPref.get();
            Intrinsics.checkNotNull(configValue2);
            AlertDialogHelper.show(((MyAppConfig) configValue2).getAnnouncement_message(), new TouchTargetSupplier(announcement_message, 2), 2);
        }
        // An adapter is created only when the pager has none, so an existing adapter and its pages
        // are never replaced.
        if (this.getBinding().pager.getAdapter() == null) {
            ViewPager2 pager = this.getBinding().pager;
            t9.ExploreFragment explore = this.exploreFragment;
            HistoryFragment history = this.historyFragment;
            List fragments = CollectionsKt.listOf(new androidx.fragment.app.Fragment[]{this.storeFragment, explore, history, this.subscribedFragment, this.settingsFragment});
            pager.setAdapter(new HomePagerAdapter(this, fragments));
        }
        ViewPager2 pager = this.getBinding().pager;
        // Both callbacks receive this fragment and are registered on the pager of the current view
        // each time a view is created.
        PageSelectedCallback callback = new PageSelectedCallback(this, 2);
        pager.registerOnPageChangeCallback(callback);
        this.getBinding().tabs.setOnNavigationItemSelectedListener(new ItemSelectedListener(this, 9));
    }

    public final PagerBinding getBinding() {
        // Casts the delegate's value to PagerBinding, passing the reflected property as the key
        // the delegate expects.
        return (PagerBinding) this.binding.getValue(this, delegatedProperties[0]);
    }
}
