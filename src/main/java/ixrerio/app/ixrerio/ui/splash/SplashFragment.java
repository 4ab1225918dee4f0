/*
 * Decides the first screen after launch. onViewCreated sets the device-token flag to false. When
 * no user uuid is stored, it wipes the saved session, config, user and energy, then navigates to
 * the billing-loading destination, popping the back stack through the welcome entry. Otherwise it
 * subscribes to the news topic, requests the messaging token when a stored flag is on, and drops a
 * leftover stream-comment topic. It then sets the caption, adds a transition listener to the
 * motion layout and starts an update coroutine in the view's lifecycle scope. The billing view
 * model is created lazily, on first access.
 */
package ixrerio.app.ixrerio.ui.splash;


import navoptions.NavOptionsBlock;
import navoptions.NavOptionsValues;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import androidx.lifecycle.ViewModelLazy;

import kotlin.reflect.KProperty;

import kotlin.text.StringsKt;

import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;



import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import com.google.firebase.messaging.FirebaseMessaging;

import listeners.SuccessListener;

import androidx.fragment.app.Fragment;

import app.binding.FragmentBindingDelegate;
import app.binding.ViewBindingDelegates;
import app.net.tls.CommonUtils;

import app.billing.BillingViewModel;

import app.binding.MotionBinding;

import app.data.AppPrefs;

import app.ui.ResultHandler;

import motion.MotionLayoutListener;

import splash.SplashBinding;
import splash.SplashLambda;
import splash.SplashUpdateTask;

import ixrerio.app.ixrerio.R;
import ixrerio.app.ixrerio.model.pref.TogglePref;

public final class SplashFragment extends Fragment {
    public static final KProperty[] delegatedProperties;
    public boolean animationFinished;
    public boolean loadFinished;
    public final FragmentBindingDelegate bindingDelegate = ViewBindingDelegates.viewBinding(this, SplashBinding.INSTANCE);
    /**
     * Built from three producers on this fragment; the view model exists only once getValue is
     * first called.
     */
    public final ViewModelLazy billingViewModel;

    static {
        PropertyReference1Impl bindingProperty = new PropertyReference1Impl(SplashFragment.class, "binding", "getBinding()Lwibuku/app/ixrerio/databinding/FragmentSplashBinding;", 0);
        delegatedProperties = new KProperty[]{bindingProperty};
    }

    public SplashFragment() {
        super(R.layout.fragment_splash);
        KClass billingClass = Reflection.getOrCreateKotlinClass(BillingViewModel.class);
        SplashLambda storeProducer = new SplashLambda(this, 0);
        SplashLambda extrasProducer = new SplashLambda(this, 1);
        SplashLambda factoryProducer = new SplashLambda(this, 2);
        this.billingViewModel = new ViewModelLazy(billingClass, storeProducer, factoryProducer, extrasProducer);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        ((TogglePref) AppPrefs.lazyDeviceToken.getValue()).toggle(Boolean.FALSE);
        // isBlank is true for empty or whitespace-only text, so both cases count as signed out.
        if (StringsKt.isBlank(AppPrefs.userUuid().get())) {
            AppPrefs.appUserSession.set("");
            AppPrefs.appConfig.set("");
            AppPrefs.appUser.set("");
            AppPrefs.appUserEnergy.set(0);
            // The options block's fields are copied one by one into its builder, and build() then
            // produces the NavOptions.
            androidx.navigation.NavController navController = CommonUtils.findNavController(this);
            NavOptionsBlock optionsBuilder = new NavOptionsBlock();
            optionsBuilder.popUpToId = R.id.welcome;
            optionsBuilder.popUpToInclusive = false;
            // The later assignment wins, so the welcome entry itself is popped as well.
            optionsBuilder.popUpToInclusive = true;
            optionsBuilder.popUpToSaveState = false;
            // Single-top and restore-state keep the block's own defaults.
            boolean launchSingleTop = optionsBuilder.launchSingleTop;
            NavOptionsValues navOptions = optionsBuilder.builder;
            navOptions.launchSingleTop = launchSingleTop;
            navOptions.restoreState = optionsBuilder.restoreState;
            int popUpToId = optionsBuilder.popUpToId;
            boolean inclusive = optionsBuilder.popUpToInclusive;
            boolean saveState = optionsBuilder.popUpToSaveState;
            navOptions.popUpToId = popUpToId;
            navOptions.popUpToInclusive = inclusive;
            navOptions.popUpToSaveState = saveState;
            // The destination is reached with no arguments.
            navController.navigate(R.id.loadingBilling, null, navOptions.build());
            // The signed-out path stops here, so none of the topic, token, caption or animation
            // setup below runs.
            return;
        }
        // Runs on each view creation once a user uuid is present.
        FirebaseMessaging.getInstance().subscribeToTopic("ixrerio_news");
        if (((TogglePref) AppPrefs.lastEpisode.getValue()).get()) {
            // A token the server does not have yet (onNewToken) is sent once fetched (fcmTokenSync).
            FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new SuccessListener(4));
        }
        // A value of -1 means no stream topic is cached. For id 42 the topic
        // ixrerio_stream_comment_42 is dropped and the cache is reset to -1, so the unsubscribe
        // happens only once per cached id.
        long streamId = AppPrefs.streamCommentCache().get();
        if (streamId != -1L) {
            FirebaseMessaging.getInstance().unsubscribeFromTopic("ixrerio_stream_comment_" + streamId);
            AppPrefs.streamCommentCache().set(-1L);
        }
        KProperty[] properties = delegatedProperties;
        KProperty property = properties[0];
        // The binding is read straight from the delegate, passing the same property key on each
        // read.
        FragmentBindingDelegate delegate = this.bindingDelegate;
        ((MotionBinding) delegate.getValue(this, property)).caption.setText("Version 1.0.6 (30)");
        ((MotionBinding) delegate.getValue(this, properties[0])).root.addTransitionListener(new MotionLayoutListener(new ResultHandler(this, 8), 2));
        // Launched in the view's lifecycle scope, so the update is cancelled when the view is
        // destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SplashUpdateTask(this, null));
    }
}
