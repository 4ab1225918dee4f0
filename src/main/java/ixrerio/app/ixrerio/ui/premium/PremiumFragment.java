/*
 * Shows the premium upgrade screen, backed by a lazily resolved BillingViewModel. When the view is
 * created, it starts a card animation and sets the upgrade button's click handler. It also
 * observes the billing product list for the lifetime of that view and forwards changes to
 * PremiumStateHandler.
 */
package ixrerio.app.ixrerio.ui.premium;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference;
import kotlin.jvm.internal.Reflection;

import androidx.lifecycle.ViewModelLazy;

import kotlin.reflect.KProperty;

import app.binding.FragmentBindingDelegate;
import app.binding.ViewBindingDelegates;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import app.binding.PremiumBinding;

import app.ads.ViewAnimations;

import androidx.lifecycle.LifecycleOwner;
import androidx.fragment.app.Fragment;

import app.billing.BillingViewModel;

import app.premium.PremiumBindingFactory;
import app.premium.PremiumViewModelProducer;
import app.premium.PremiumStateHandler;

import ixrerio.app.ixrerio.R;

import app.listener.SwitchClickListener;

public final class PremiumFragment extends Fragment {
    /**
     * Holds the one reflected property that getBinding passes as the delegate key.
     */
    public static final KProperty[] delegatedProperties;
    public final FragmentBindingDelegate binding = ViewBindingDelegates.viewBinding(this, PremiumBindingFactory.BIND);
    /**
     * Resolved on the first getValue call, which happens in onViewCreated.
     */
    public final ViewModelLazy viewModelLazy;

    static {
        kotlin.jvm.internal.PropertyReference1Impl property = new kotlin.jvm.internal.PropertyReference1Impl(PremiumFragment.class, "binding", "getBinding()Lwibuku/app/ixrerio/databinding/FragmentPremiumBinding;", 0);
        delegatedProperties = new KProperty[]{property};
    }

    public PremiumFragment() {
        super(Integer.valueOf(R.layout.fragment_premium));
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(BillingViewModel.class);
        PremiumViewModelProducer storeProducer = new PremiumViewModelProducer(this, 0);
        PremiumViewModelProducer extrasProducer = new PremiumViewModelProducer(this, 1);
        PremiumViewModelProducer factoryProducer = new PremiumViewModelProducer(this, 2);
        // ViewModelLazy takes store, factory, extras, so the producers go in with indices 0, 2, 1.
        this.viewModelLazy = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        ViewAnimations.startCachedAnimation(this.getBinding().card);
        this.getBinding().upgradeButton.setOnClickListener(new SwitchClickListener(this, 19));
        MutableLiveData products = ((BillingViewModel) this.viewModelLazy.getValue()).products;
        // The view's lifecycle owner stops delivery when the view is destroyed, so an observer
        // from an earlier view does not keep updating a dead binding; each new view registers its
        // own observer.
        LifecycleOwner owner = this.getViewLifecycleOwner();
        PremiumStateHandler observer = new PremiumStateHandler(this, 0);
        // PremiumStateHandler is wrapped in ObserverAdapter before it is registered on products.
        products.observe(owner, new observers.ObserverAdapter(6, observer));
    }

    public final PremiumBinding getBinding() {
        // Reads the binding delegate, using the single reflected property as the key.
        return (PremiumBinding) this.binding.getValue(this, delegatedProperties[0]);
    }
}
