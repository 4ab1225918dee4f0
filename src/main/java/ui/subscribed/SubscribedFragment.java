/*
 * Shows the user's subscribed titles. The constructor sets up an activity-scoped BillingViewModel
 * and a view binding. onViewCreated fills the sort label, wires the sort button and observes the
 * view model's home model. Each emission is handled by SubscribedCallback, which calls the static
 * sortPosters to order items by the saved sort preference. The root view is kept across view
 * recreations.
 */
package ui.subscribed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.PropertyReference;
import kotlin.jvm.internal.Reflection;

import kotlin.reflect.KProperty;

import androidx.lifecycle.ViewModelLazy;

import app.binding.FragmentBindingDelegate;
import app.binding.ViewBindingDelegates;

import logging.Logger2;


import observers.ObserverAdapter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.billing.BillingViewModel;
import app.billing.PosterComparator;
import databinding.FragmentSubscribedBinding;
import app.data.AppPrefs;
import app.listener.SwitchClickListener;

import java.util.List;

import ixrerio.app.ixrerio.model.pref.DataPref;
import ixrerio.app.ixrerio.model.user.SubscribedSort;

import kotlin.collections.CollectionsKt;

public final class SubscribedFragment extends Fragment {
    /**
     * Holds the binding property reference; its single entry is the key getBinding passes to the
     * binding delegate.
     */
    public static final KProperty[] bindingProperties;
    public View rootView;
    public final ViewModelLazy viewModelLazy;
    public final FragmentBindingDelegate bindingDelegate;

    static {
        PropertyReference property = new kotlin.jvm.internal.PropertyReference1Impl(SubscribedFragment.class, "binding", "getBinding()Lwibuku/app/ixrerio/databinding/FragmentSubscribedBinding;", 0);
        bindingProperties = new KProperty[]{property};
    }

    public SubscribedFragment() {
        // Passing a layout id to Fragment makes super.onCreateView inflate that layout.
        super(2131558499);
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(BillingViewModel.class);
        ViewModelSupplier storeProducer = new ViewModelSupplier(this, 0);
        ViewModelSupplier extrasProducer = new ViewModelSupplier(this, 1);
        ViewModelSupplier factoryProducer = new ViewModelSupplier(this, 2);
        // All three producers read from the host activity, so the view model is the activity's
        // instance, shared with its other fragments. The argument order is store, factory, extras.
        this.viewModelLazy = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
        this.bindingDelegate = ViewBindingDelegates.viewBinding(this, BindingFactory.BINDER);
    }

    /**
     * A missing preference, and any sort value the mapping leaves at 0, both fall to
     * PosterComparator(4). For example, POPULAR maps to case 2 and sorts with PosterComparator(6).
     * The result is a new sorted list; the input keeps its order.
     */
    public static List sortPosters(List list) {
        SubscribedSort subscribedSort = (SubscribedSort) ((DataPref) AppPrefs.subscribedSort.getValue()).get();
        if (subscribedSort == null) {
            return CollectionsKt.sortedWith(list, new PosterComparator(4));
        }
        switch (SubscribedSortMapping.$SwitchMap$ixrerio$app$ixrerio$model$user$SubscribedSort[subscribedSort.ordinal()]) {
            case 1:
                return CollectionsKt.sortedWith(list, new PosterComparator(5));
            case 2:
                return CollectionsKt.sortedWith(list, new PosterComparator(6));
            case 3:
                return CollectionsKt.sortedWith(list, new PosterComparator(7));
            case 4:
                return CollectionsKt.sortedWith(list, new PosterComparator(3));
            case 5:
                return CollectionsKt.sortedWith(list, new PosterComparator(8));
            default:
                return CollectionsKt.sortedWith(list, new PosterComparator(4));
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // The first inflated view is stored, and later calls return that same view instead of
        // inflating again.
        if (this.rootView == null) {
            this.rootView = super.onCreateView(layoutInflater, viewGroup, bundle);
        }
        return this.rootView;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        Logger2.log("SubscribedFragment onViewCreated");
        TextView textView = getBinding().sortText;
        Object obj = ((DataPref) AppPrefs.subscribedSort.getValue()).get();
        // Unlike sortPosters, this path requires a saved sort preference and throws if it is null.
        Intrinsics.checkNotNull(obj);
        textView.setText(((SubscribedSort) obj).toFormattedString());
        // After the sort button is wired, the home model is observed with the view lifecycle
        // owner, so updates stop when the view is destroyed. Each update runs SubscribedCallback
        // kind 0.
        getBinding().sortButton.setOnClickListener(new SwitchClickListener(this, 21));
        ((BillingViewModel) this.viewModelLazy.getValue()).getHomeModel().observe(getViewLifecycleOwner(), new ObserverAdapter(9, new SubscribedCallback(this, 0)));
    }

    public final FragmentSubscribedBinding getBinding() {
        // Each call goes through the delegate, keyed by the stored property reference.
        return (FragmentSubscribedBinding) this.bindingDelegate.getValue(this, bindingProperties[0]);
    }
}
