/*
 * Callback for the genre screen that type selects: 0 receives the loaded poster list and renders
 * it, and any other value receives one clicked Poster and opens its detail screen. Rendering hides
 * the shimmer, shows the sort button and grid, and fills the grid through a BrowseAdapter whose
 * item clicks come back to a type 1 handler on the same fragment. Both paths return Unit so the
 * class fits Kotlin's Function1.
 */
package app.genre;

import androidx.navigation.NavController;

import kotlin.jvm.functions.Function1;

import kotlin.reflect.KProperty;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.ViewAnimations;
import app.browse.BrowseAdapter;
import app.ui2.UiHelper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import ixrerio.app.ixrerio.R;
import ixrerio.app.ixrerio.model.anime.PartialAnimeDetail;
import ixrerio.app.ixrerio.model.anime.Poster;
import ixrerio.app.ixrerio.ui.genre.GenreFragment;

public final class GenreResultHandler implements Function1<Object, Object> {

    public final int type;

    public final GenreFragment fragment;

    @Override
    public Object invoke(Object paramObject) {
        String string = "this$0" ;
        Unit unit = Unit.INSTANCE ;
        switch(this.type){
            case 0:
            { List<Poster> posters = (List<Poster>)paramObject;
                Intrinsics.checkNotNullParameter(this.fragment, string);
                // The count comes from the incoming list before sortSources runs, e.g. 12 posters
                // give "Hasil Genre (12)".
                this.fragment.getBinding().title.setText("Hasil Genre (" + posters.size() + ")");
                View root = this.fragment.getBinding().shimmer.root;
                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                root.setVisibility(View.GONE);
                // An empty result shows the empty state instead of an empty grid.
                this.fragment.getBinding().emptyState.root.setVisibility(posters.isEmpty() ? View.VISIBLE : View.GONE);
                ViewAnimations.showWithSlideUp(this.fragment.getBinding().sortButton);
                ViewAnimations.showWithSlideUp(this.fragment.getBinding().recyclerView);

                RecyclerView.Adapter adapter = this.fragment.getBinding().recyclerView.getAdapter();
                // An existing BrowseAdapter is refilled in place, so later results replace the
                // grid contents; only the first result installs a new adapter over a fresh
                // ArrayList copy of the sorted list.
                if(adapter instanceof BrowseAdapter){
                    ((BrowseAdapter) adapter).setItems(this.fragment.sortSources(posters), false);
                }else{
                    this.fragment.getBinding().recyclerView.setAdapter(new BrowseAdapter(new ArrayList(this.fragment.sortSources(posters)), new GenreResultHandler(this.fragment, 1)));
                }

                return unit;}
            default: {
                Poster pos = (Poster)paramObject;
                Intrinsics.checkNotNullParameter(this.fragment, string);
                Intrinsics.checkNotNullParameter(pos, "poster");
                NavController navController = UiHelper.findNavController(this.fragment.getBinding().recyclerView);
                long l = pos.getId() ;
                PartialAnimeDetail partial = pos.toPartial();
                Bundle bundle = new Bundle();
                bundle.putLong("anime_id",l);
                // The partial detail is stored as Parcelable or, failing that, as Serializable; if
                // PartialAnimeDetail is neither, the bundle carries only anime_id.
                if(Parcelable.class.isAssignableFrom(PartialAnimeDetail.class)){
                    bundle.putParcelable("anime_partial_detail",partial);
                }else if(Serializable.class.isAssignableFrom(PartialAnimeDetail.class)){
                    bundle.putSerializable("anime_partial_detail",(Serializable)(Object)partial);
                }
                navController.navigate(R.id.action_global_animeDetailFragment,bundle,null);
                return unit;
            }
        }
    }

    public GenreResultHandler(GenreFragment fragment,int type){
        super();
        this.type = type;
        this.fragment = fragment;
    }
}
