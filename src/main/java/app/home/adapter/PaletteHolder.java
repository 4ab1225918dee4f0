/*
 * Binds the home banner row: it loads the poster image through the adapter's Glide manager, fills
 * the title and episode, sends clicks to the adapter's poster callback, then starts the palette
 * coroutine. The holder reads the adapter's glide, onPosterClick and scope, so the adapter must
 * have all three set before any bind.
 */
package app.home.adapter;

import androidx.recyclerview.widget.RecyclerView;

import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

import app.image.ImageLoader;

import ixrerio.app.ixrerio.model.anime.Poster;

/**
 * The home banner: the first popular poster, large. Its background fades to the poster's palette
 * colour (posterPalette), and the header takes the same colour.
 */
public final class PaletteHolder extends RecyclerView.ViewHolder {
    public final HomeAdapter adapter;
    public final BannerBinding binding;

    public PaletteHolder(HomeAdapter adapter, BannerBinding binding) {
        super(binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }

    public final void bind(Poster poster) {
        ImageLoader.load(this.binding.image, this.adapter.glide, poster.image(), false, ixrerio.app.ixrerio.R.drawable.ic_loading);
        this.binding.title.setText(poster.getTitle());
        this.binding.episode.setText(poster.getEpisode());
        this.binding.root.setOnClickListener(v -> adapter.onPosterClick.invoke(poster));
        PaletteHolder holder = this;
        // The coroutine runs in adapter.scope, so cancelling that scope stops the palette work.
        // The holder, poster and adapter go to posterPalette along with the launch's continuation.
        BuildersKt.launch(this.adapter.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> PosterPaletteLambdaKt.posterPalette(holder, poster, adapter, (kotlin.coroutines.Continuation) continuation));
    }
}
