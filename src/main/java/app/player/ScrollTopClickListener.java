/*
 * Click handler that jumps a list to its first item and slides the fragment's thumbnailBadge image
 * to a fixed vertical offset.
 */
package app.player;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.binding.ItemCardBinding;
import kotlin.jvm.internal.Intrinsics;

public final class ScrollTopClickListener implements View.OnClickListener {
    public final PlayerFragment host;
    public final LinearLayoutManager layoutManager;
    public final float translationOffset;

    public ScrollTopClickListener(LinearLayoutManager linearLayoutManager, PlayerFragment playerFragment, float f) {
        this.layoutManager = linearLayoutManager;
        this.host = playerFragment;
        this.translationOffset = f;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        LinearLayoutManager linearLayoutManager = this.layoutManager;
        Intrinsics.checkNotNullParameter(linearLayoutManager, "$layoutManager");
        PlayerFragment playerFragment = this.host;
        Intrinsics.checkNotNullParameter(playerFragment, "this$0");
        // scrollToPosition jumps without animation. It runs before the binding check, so with an
        // unset binding the list is already at the top when the exception is thrown.
        linearLayoutManager.scrollToPosition(0);
        ItemCardBinding itemCardBinding = playerFragment.binding;
        // The badge animation lasts 250 ms, the same duration ImageTranslateScrollListener uses
        // for this view.
        if (itemCardBinding != null) {
            ((ImageView) itemCardBinding.thumbnailBadge).animate().translationY(this.translationOffset).setDuration(250L).start();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
