package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

/**
 * Pairs a fragment container and a FrameLayout pane under one ConstraintLayout root, which getRoot()
 * returns.
 */
public final class FragmentBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final FragmentContainerView container;
    public final FrameLayout pane;
    /** Names the callers read: navHostView = container, playerContainer = pane. */
    public final FragmentContainerView navHostView;
    public final FrameLayout playerContainer;

    public FragmentBinding(ConstraintLayout rootView, FragmentContainerView container, FrameLayout pane) {
        this.rootView = rootView;
        this.container = container;
        this.pane = pane;
        this.navHostView = container;
        this.playerContainer = pane;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
