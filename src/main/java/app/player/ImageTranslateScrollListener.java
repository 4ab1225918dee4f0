/*
 * Slides the fragment's thumbnailBadge image to one of two fixed vertical offsets when a
 * RecyclerView using the given LinearLayoutManager comes to rest. The choice depends only on
 * whether item 0 is the first visible position. Both offsets are fixed at construction, and each
 * move is a 250 ms animation.
 */
package app.player;

import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ItemCardBinding;

import ixrerio.app.ixrerio.R;
import ixrerio.app.ixrerio.custom.view.PlayerScreenMotionLayout;
import kotlin.jvm.internal.Intrinsics;

public final class ImageTranslateScrollListener extends RecyclerView.OnScrollListener {
    public final float hiddenTranslation;
    public final LinearLayoutManager layoutManager;
    public final PlayerFragment host;
    public final float visibleTranslation;

    public ImageTranslateScrollListener(PlayerFragment playerFragment, LinearLayoutManager linearLayoutManager, float f, float f2) {
        this.host = playerFragment;
        this.layoutManager = linearLayoutManager;
        this.hiddenTranslation = f;
        this.visibleTranslation = f2;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int i) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        ItemCardBinding itemCardBinding = this.host.binding;
        if (itemCardBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // While the player motion layout is in its endPlayer state the listener does nothing, so
        // the badge keeps its last position.
        if (((PlayerScreenMotionLayout) itemCardBinding.durationText).getCurrentState() == R.id.endPlayer) {
            return;
        }
        // Only the idle state, 0, acts. Dragging and settling are ignored, so the badge moves once
        // per scroll rather than on every state change.
        if (i != 0) {
            return;
        }
        // If the list rests with item 0 first visible, the badge goes to hiddenTranslation. If it
        // rests at, say, position 5, the badge goes to visibleTranslation instead.
        if (this.layoutManager.findFirstVisibleItemPosition() == 0) {
            PlayerFragment playerFragment = this.host;
            float f = this.hiddenTranslation;
            ItemCardBinding itemCardBinding2 = playerFragment.binding;
            if (itemCardBinding2 != null) {
                ((ImageView) itemCardBinding2.thumbnailBadge).animate().translationY(f).setDuration(250L).start();
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        PlayerFragment playerFragment2 = this.host;
        float f2 = this.visibleTranslation;
        ItemCardBinding itemCardBinding3 = playerFragment2.binding;
        if (itemCardBinding3 != null) {
            ((ImageView) itemCardBinding3.thumbnailBadge).animate().translationY(f2).setDuration(250L).start();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /**
     * onScrolled only checks its argument, so movement in the middle of a scroll never moves the
     * badge.
     */
    @Override
    public final void onScrolled(RecyclerView recyclerView, int i, int i2) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
    }
}
