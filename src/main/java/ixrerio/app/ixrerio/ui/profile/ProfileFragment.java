/*
 * Shows one user's profile screen. onViewCreated reads the required user_id argument and shows the
 * add-post button only when that id equals the stored app user's id. It then wires a vertical feed
 * list and its adapter to the tab layout, starts a load coroutine in the view's lifecycle scope,
 * and observes the profile view model's feedData through a handler given this fragment and the
 * same adapter. showProfile fills the header from a loaded model and attaches the adapter. Both
 * view models are built lazily by ViewModelLazy, and the view binding is read through a delegate
 * keyed by the single entry in delegatedProperties.
 */
package ixrerio.app.ixrerio.ui.profile;

import owners.OwnerProducer;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import androidx.lifecycle.ViewModelLazy;

import kotlin.reflect.KProperty;

import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

import app.binding.FragmentBindingDelegate;
import app.binding.ViewBindingDelegates;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.LinearLayoutManager;

import profile.ProfileBinding;
import profile.ProfileClickListener;
import profile.ProfileLabelsProvider;
import episodes.FragmentSupplier;
import app.profile.ProfileLoadCoroutine;
import profile.ProfileTabListener;
import app.profile.ProfileViewModel;

import binding.FragmentProfileBinding;

import app.billing.BillingViewModel;

import app.dialog.CommentActionHandler;

import com.google.android.material.tabs.TabLayout;

import adapter.FeedAdapter;

import observers.ObserverAdapter;

import profile.ProfileFilter;

import navargs.ProfileFragmentArgs;

import providers.ViewModelFactory;

import java.util.ArrayList;

import androidx.lifecycle.LifecycleOwner;
import androidx.fragment.app.Fragment;

import app.net.tls.CommonUtils;

import ixrerio.app.ixrerio.R;
import ixrerio.app.ixrerio.model.user.AppUser;
import ixrerio.app.ixrerio.model.user.profile.ProfileModel;

import app.data.AppPrefs;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.reflect.KClass;

public final class ProfileFragment extends Fragment {
    /**
     * Holds the property reference passed as the key on every read of the binding delegate; index
     * 0 is the only entry.
     */
    public static final KProperty[] delegatedProperties;

    public final FragmentBindingDelegate bindingDelegate = ViewBindingDelegates.viewBinding(this, ProfileBinding.INSTANCE);
    /**
     * Created on the first getValue call; its store, factory and extras producers run only then,
     * not in the constructor.
     */
    public final ViewModelLazy viewModel;
    public final ViewModelLazy billingViewModel;

    static {
        PropertyReference1Impl bindingProperty = new PropertyReference1Impl(ProfileFragment.class, "binding", "getBinding()Lwibuku/app/ixrerio/databinding/FragmentProfileBinding;", 0);
        delegatedProperties = new KProperty[]{bindingProperty};
    }

    public ProfileFragment() {
        super(R.layout.fragment_profile);
        FragmentSupplier ownerProducer = new FragmentSupplier(this, 3);
        // The store, extras and factory producers below all share this one lazily resolved owner;
        // mode NONE skips locking, so it has to be read from one thread, as lifecycle callbacks
        // are.
        Lazy owner = CommonUtils.createDelegate(LazyThreadSafetyMode.NONE, new OwnerProducer(ownerProducer, 17));
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(ProfileViewModel.class);
        producers.DelegateProducer storeProducer = new producers.DelegateProducer(owner, 11);
        producers.DelegateProducer extrasProducer = new producers.DelegateProducer(owner, 12);
        ViewModelFactory factoryProducer = new ViewModelFactory(this, 9, owner);
        // ViewModelLazy takes the factory producer before the extras producer, hence this argument
        // order.
        this.viewModel = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
        KClass billingClass = Reflection.getOrCreateKotlinClass(BillingViewModel.class);
        FragmentSupplier billingStoreProducer = new FragmentSupplier(this, 0);
        FragmentSupplier billingExtrasProducer = new FragmentSupplier(this, 1);
        FragmentSupplier billingFactoryProducer = new FragmentSupplier(this, 2);
        // The billing view model gets its own three producers built on this fragment instead of
        // the shared owner.
        this.billingViewModel = new ViewModelLazy(billingClass, billingStoreProducer, billingFactoryProducer, billingExtrasProducer);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Throws IllegalStateException when the fragment was created without arguments.
        Bundle bundle = requireArguments();
        // Set before any read so that values in the bundle unparcel with the app's class loader.
        bundle.setClassLoader(ProfileFragmentArgs.class.getClassLoader());
        // Checked first because getLong would quietly return 0 for a missing key.
        if (!bundle.containsKey("user_id")) {
            throw new IllegalArgumentException("Required argument \"user_id\" is missing and does not have an android:defaultValue");
        }
        long userId = bundle.getLong("user_id");
        try {
            View addPost = getBinding().addPost;
            // Any exception while reading or casting the stored user returns at once, so the click
            // listener, adapter, tab listener, loading and feed observer below are never set up.
            Object currentUser = AppPrefs.appUser.get();
            Intrinsics.checkNotNull(currentUser);
            // Only the owner of the profile can add posts
            addPost.setVisibility(userId == ((AppUser) currentUser).getId() ? View.VISIBLE : View.GONE);
        } catch (Exception e) {
            return;
        }
        // The adapter starts with an empty item list and the ALL filter.
        getBinding().addPost.setOnClickListener(new ProfileClickListener(this, 0));
        ProfileLabelsProvider profileLabelsProvider = new ProfileLabelsProvider(this, 0);
        FeedAdapter adapter = new FeedAdapter();
        adapter.labels = profileLabelsProvider;
        adapter.items = new ArrayList<>();
        adapter.source = ProfileFilter.ALL;
        requireContext();
        // Orientation 1 is vertical, and the layout is not reversed.
        LinearLayoutManager manager = new LinearLayoutManager(requireContext(), 1, false);
        getBinding().recyclerView.setLayoutManager(manager);
        TabLayout tabLayout = getBinding().tabLayout;
        // The listener gets the same manager and adapter, so tab changes act on the list shown
        // here.
        ProfileTabListener tabListener = new ProfileTabListener(manager, adapter);
        tabLayout.addOnTabSelectedListener(tabListener);
        // Launched in the view's lifecycle scope, so the load is cancelled when the view is
        // destroyed; userId selects which profile is loaded.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ProfileLoadCoroutine(this, userId, null));
        // This first access creates the profile view model.
        MutableLiveData feedData = ((ProfileViewModel) this.viewModel.getValue()).feedData;
        LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
        CommentActionHandler feedHandler = new CommentActionHandler(this, 4, adapter);
        // Observing with the view lifecycle owner removes the observer when the view is destroyed,
        // so a recreated view does not stack a second observer.
        feedData.observe(lifecycleOwner, new ObserverAdapter(7, feedHandler));
    }

    /**
     * Shows a loaded profile: the header (avatar, name, level) and the feed, whose adapter is
     * attached on the first profile. Called by the feed observer.
     */
    public final void showProfile(FeedAdapter adapter, ProfileModel model) {
        // A null emission is ignored and leaves the current header and list unchanged.
        if (model == null) {
            return;
        }
        FragmentProfileBinding binding = getBinding();
        binding.name.setText(model.getUser().getName());
        // For level 12 and id 345 this shows "Level 12  #345", with two spaces before the hash.
        binding.level.setText("Level " + model.getUser().getLevel() + "  #" + model.getUser().getId());
        app.image.ImageLoader.loadProfilePhoto(binding.avatar, model.getUser().getPhoto(), model.getUser().getPremium());
        adapter.subtitles = model;
        // Attaching only once keeps later loads from replacing the list's adapter; refresh then
        // redraws the list with the new model.
        if (binding.recyclerView.getAdapter() == null) {
            binding.recyclerView.setAdapter(adapter);
        }
        adapter.refresh();
    }

    public final FragmentProfileBinding getBinding() {
        // The delegate needs the property reference as its key; the cast matches the layout's
        // binding type.
        KProperty property = delegatedProperties[0];
        return (FragmentProfileBinding) this.bindingDelegate.getValue(this, property);
    }
}
