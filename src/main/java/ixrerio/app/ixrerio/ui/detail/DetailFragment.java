package ixrerio.app.ixrerio.ui.detail;

import owners.OwnerProducer;

import kotlin.jvm.internal.ClassReference;
import kotlin.jvm.internal.Reflection;

import viewmodel.ViewModelLazy;

import android.view.View;

import databinding.DetailBinding;

import providers.ViewModelFactory;

import episodes.EpisodeTasksViewModel;
import episodes.FragmentSupplier;

import fragment.BaseFragment;

import np.dcc.protect.EntryPoint;

import app.net.tls.CommonUtils;

import app.billing.BillingViewModel;

import producers.DelegateProducer;

import ixrerio.app.ixrerio.model.anime.PartialAnimeDetail;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

/**
 * Both view models are created lazily on first getValue, not in the constructor.
 */
public final class DetailFragment extends BaseFragment {

    public DetailBinding binding;

    public int selectedPosition;

    public final ViewModelLazy viewModel;

    public final ViewModelLazy billingViewModel;

    static {
        // Runs once at class load, so it precedes any call to the native methods below.
        EntryPoint.stub(1);
    }

    public DetailFragment() {
        super(2131558487);
        FragmentSupplier ownerSupplier = new FragmentSupplier(this, 3);
        // Store, extras and factory for the episode view model all read this one lazy owner, so
        // they resolve the same owner. It is built on first use without locking.
        Lazy ownerLazy = CommonUtils.createDelegate(LazyThreadSafetyMode.NONE, new OwnerProducer(ownerSupplier, 11));
        ClassReference viewModelClass = Reflection.getOrCreateKotlinClass(EpisodeTasksViewModel.class);
        DelegateProducer storeProducer = new DelegateProducer(ownerLazy, 3);
        DelegateProducer extrasProducer = new DelegateProducer(ownerLazy, 4);
        ViewModelFactory factoryProducer = new ViewModelFactory(this, 2, ownerLazy);
        this.viewModel = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
        ClassReference billingClass = Reflection.getOrCreateKotlinClass(BillingViewModel.class);
        // The billing view model uses its own suppliers rather than the shared owner above.
        FragmentSupplier billingStore = new FragmentSupplier(this, 0);
        FragmentSupplier billingExtras = new FragmentSupplier(this, 1);
        FragmentSupplier billingFactory = new FragmentSupplier(this, 2);
        this.billingViewModel = new ViewModelLazy(billingClass, billingStore, billingFactory, billingExtras);
    }

    /**
     * Implemented natively. Their behaviour is not visible from Java, so names and signatures must
     * stay as declared.
     */
    public final native void w0();

    public final native void y0();

    public final native BillingViewModel v0();

    @Override
    public final native void c0();

    @Override
    public final native void l0(View view);

    public final native void x0(PartialAnimeDetail detail);
}
