/*
 * Lists anime for one genre taken from the required "genre" argument. The list is loaded by a
 * coroutine that runs LoadAllSources with BillingViewModel, a genre key and GenreViewModel.
 * onViewCreated checks the argument, cancels any earlier loader job kept on the view model and
 * starts a new one in the view lifecycle scope. It then fills the title, the sort label and the
 * buttons, and hands sortLiveDataView updates to a GenreResultHandler. sortSources orders a list
 * by the view model's current BrowseSort.
 */
package ixrerio.app.ixrerio.ui.genre;

import owners.OwnerProducer;

import kotlin.jvm.internal.ClassReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference;
import kotlin.jvm.internal.Reflection;

import androidx.lifecycle.ViewModelLazy;

import kotlin.reflect.KProperty;

import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

import app.binding.FragmentBindingDelegate;
import app.binding.ViewBindingDelegates;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import providers.ViewModelFactory;

import java.util.List;

import app.genre.GenreBindingFunction;
import app.genre.GenreClickListener;
import browse.GenreFragmentArgs;
import app.genre.GenreResultHandler;
import app.genre.GenreSupplier;
import app.genre.LoadAllSources;
import app.genre.GenreViewModel;


import app.net.tls.CommonUtils;

import app.billing.BillingViewModel;

import comparators.SourceComparator;

import app.binding.FragmentGenreBinding;

import kotlin.collections.CollectionsKt;


import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import observers.ObserverAdapter;

import producers.DelegateProducer;

import kotlin.text.StringsKt;

import ixrerio.app.ixrerio.model.user.BrowseSort;

public final class GenreFragment extends Fragment {

    /**
     * Holds the KProperty for binding; getBinding passes element 0 to the delegate on every read.
     */
    public static final KProperty[] $$delegatedProperties;

    public final FragmentBindingDelegate binding = ViewBindingDelegates.viewBinding(this, GenreBindingFunction.BINDING);

    public final ViewModelLazy viewModel;

    public final ViewModelLazy billingViewModel;

    static {
        // Built once when the class loads, so every getBinding call reuses the same property
        // object.
        PropertyReference bindingProperty = new kotlin.jvm.internal.PropertyReference1Impl(GenreFragment.class, "binding", "getBinding()Lwibuku/app/ixrerio/databinding/FragmentGenreBinding;", 0);
        $$delegatedProperties = new KProperty[]{bindingProperty};
    }

    public GenreFragment() {
        super(2131558488);
        GenreSupplier ownerSupplier = new GenreSupplier(this, 3);
        // Store, extras and factory for GenreViewModel all read this one ownerLazy; NONE means no
        // locking on its first access.
        Lazy ownerLazy = CommonUtils.createDelegate(LazyThreadSafetyMode.NONE, new OwnerProducer(ownerSupplier, 12));
        kotlin.reflect.KClass viewModelClass = Reflection.getOrCreateKotlinClass(GenreViewModel.class);
        DelegateProducer storeProducer = new DelegateProducer(ownerLazy, 5);
        DelegateProducer extrasProducer = new DelegateProducer(ownerLazy, 6);
        ViewModelFactory factoryProducer = new ViewModelFactory(this, 3, ownerLazy);
        this.viewModel = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
        kotlin.reflect.KClass billingClass = Reflection.getOrCreateKotlinClass(BillingViewModel.class);
        GenreSupplier billingStore = new GenreSupplier(this, 0);
        GenreSupplier billingExtras = new GenreSupplier(this, 1);
        GenreSupplier billingFactory = new GenreSupplier(this, 2);
        // Built from three separate GenreSupplier instances; nothing is created until getValue.
        this.billingViewModel = new ViewModelLazy(billingClass, billingStore, billingFactory, billingExtras);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        Bundle bundle = requireArguments();
        // The class loader is set before the first read of the bundle.
        bundle.setClassLoader(GenreFragmentArgs.class.getClassLoader());
        // Both checks throw IllegalArgumentException with different messages: one for a missing
        // key, one for a key present with a null value.
        if (!bundle.containsKey("genre")) {
            throw new IllegalArgumentException("Required argument \"genre\" is missing and does not have an android:defaultValue");
        }
        String genre = bundle.getString("genre");
        if (genre == null) {
            throw new IllegalArgumentException("Argument \"genre\" is marked as non-null but was passed a null value.");
        }
        ViewModelLazy viewModelLazy = this.viewModel;
        GenreViewModel genreViewModel = (GenreViewModel) viewModelLazy.getValue();
        // The view lifecycle's scope cancels the job when the view is destroyed, even if the
        // fragment itself lives on.
        LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner());
        // Each '*' becomes 'c' only in the key sent to the loader; the title keeps the raw text,
        // so "a*b" loads as "acb" but is shown as "a*b".
        String genreKey = genre.replace("*", "c");
        BillingViewModel billingViewModel = (BillingViewModel) this.billingViewModel.getValue();
        // Cancel any earlier load before starting a new one
        Job loader = genreViewModel.loader;
        if (loader != null) {
            loader.cancel(null);
        }
        // The job is stored on the view model, which outlives the view, so the next onViewCreated
        // can cancel it; each view creation restarts the load.
        genreViewModel.loader = BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> new LoadAllSources(billingViewModel, genreKey, genreViewModel).invoke((kotlin.coroutines.Continuation) c));
        getBinding().title.setText(genre);
        // The label reads the sort held by the view model, so a sort chosen earlier survives view
        // recreation.
        getBinding().sortLabel.setText(((GenreViewModel) viewModelLazy.getValue()).sort.toFormattedString());
        getBinding().backButton.setOnClickListener(new GenreClickListener(this, 0));
        // The search text is reset on each view creation.
        getBinding().searchInput.setText("");
        View emptyStateRoot = getBinding().emptyState.root;
        Intrinsics.checkNotNullExpressionValue(emptyStateRoot, "getRoot(...)");
        // The empty state is hidden until results decide otherwise.
        emptyStateRoot.setVisibility(View.GONE);
        getBinding().sortButton.setOnClickListener(new GenreClickListener(this, 1));
        LiveData sortLiveDataView = ((GenreViewModel) viewModelLazy.getValue()).sortLiveDataView;
        androidx.lifecycle.LifecycleOwner owner = getViewLifecycleOwner();
        GenreResultHandler observer = new GenreResultHandler(this, 0);
        // Observed with the view lifecycle owner, so updates stop when the view is destroyed.
        sortLiveDataView.observe(owner, new ObserverAdapter(3, observer));
    }

    /**
     * Reads through the delegate on each call, passing the stored KProperty.
     */
    public final FragmentGenreBinding getBinding() {
        KProperty property = $$delegatedProperties[0];
        return (FragmentGenreBinding) this.binding.getValue(this, property);
    }

    /**
     * Returns a new sorted list and leaves the input unchanged; sortedWith is stable, so items
     * that compare equal keep their input order.
     */
    public final List sortSources(List sources) {
        BrowseSort sort = ((GenreViewModel) this.viewModel.getValue()).sort;
        List sorted;
        switch (sort) {
            case LATEST:
                sorted = CollectionsKt.sortedWith(sources, new SourceComparator(22));
                break;
            case POPULAR:
                sorted = CollectionsKt.sortedWith(sources, new SourceComparator(23));
                break;
            case RATING:
                sorted = CollectionsKt.sortedWith(sources, new SourceComparator(24));
                break;
            case AZ:
                sorted = CollectionsKt.sortedWith(sources, new SourceComparator(20));
                break;
            case ZA:
                sorted = CollectionsKt.sortedWith(sources, new SourceComparator(25));
                break;
            // RELEVANT is the one constant not listed above, so it is the only value that lands
            // here.
            default:
                sorted = CollectionsKt.sortedWith(sources, new SourceComparator(21));
                break;
        }
        return sorted;
    }
}
