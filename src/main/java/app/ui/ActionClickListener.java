package app.ui;

import kotlin.jvm.internal.Intrinsics;

import androidx.recyclerview.widget.RecyclerView;

import android.view.View;

import androidx.media3.ui.PlayerControlView;
import androidx.viewpager2.widget.ViewPager2;

/**
 * kind picks the behaviour. With 0 or 1, target must be a HomeAdapter in pager mode. Any other
 * value makes target a D1.j_2, or the cast throws.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final int kind;
    public final RecyclerView.Adapter target;
    public final int position;

    public ActionClickListener(RecyclerView.Adapter target, int position, int kind) {
        this.kind = kind;
        this.target = target;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                HomeAdapter homeAdapter = (HomeAdapter) this.target;
                Intrinsics.checkNotNullParameter(homeAdapter, "this$0");
                ViewPager2 viewPager2 = (ViewPager2) homeAdapter.model;
                // Moves to the page after the clicked one, e.g. position 0 → page 1.
                viewPager2.setCurrentItem(this.position + 1);
                break;
            case 1:
                HomeAdapter homeAdapter2 = (HomeAdapter) this.target;
                Intrinsics.checkNotNullParameter(homeAdapter2, "this$0");
                ViewPager2 viewPager22 = (ViewPager2) homeAdapter2.model;
                viewPager22.setCurrentItem(this.position + 1);
                break;
            default:
                /*
                 * Other kinds are the speed list click of media3's PlayerControlView, which
                 * share this class; nothing in the app makes such a listener, so it is kept
                 * here as text only.
                D1.j_2 trackOptions = (D1.j_2) this.target;
                int index = this.position;
                int selectedIndex = trackOptions.f;
                PlayerControlView playerControlView = trackOptions.g;
                // Choosing the entry already selected applies nothing, but dismiss is called in
                // both cases.
                if (index != selectedIndex) {
                    PlayerControlView.b(playerControlView, trackOptions.e[index]);
                }
                playerControlView.M.dismiss();
                */
                break;
        }
    }
}
