/*
 * Holds the continue-watching panel's views, found once in the constructor from the inflated root.
 * Each bind fills them from a PanelHistory: label, image, titles, progress and a click listener.
 * Image loads use the adapter's shared Glide manager.
 */
package app.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.image.ImageLoader;
import app.listener.SwitchClickListener;

import ixrerio.app.ixrerio.R;
import ixrerio.app.ixrerio.model.user.PanelHistory;

/**
 * The home's "continue watching" panel: the last watched episode with its progress (thousandths
 * of the episode); a click opens the anime.
 */
public final class PanelViewHolder extends RecyclerView.ViewHolder {
    public final HomeAdapter adapter;
    public final View root;
    public final TextView label;
    public final ImageView image;
    public final TextView title;
    public final TextView episode;
    public final ProgressBar progress;

    public PanelViewHolder(HomeAdapter adapter, View root) {
        super(root);
        this.adapter = adapter;
        this.root = root;
        this.label = root.findViewById(R.id.home_panel_label);
        this.image = root.findViewById(R.id.home_panel_image);
        this.title = root.findViewById(R.id.home_panel_title);
        this.episode = root.findViewById(R.id.home_panel_episode);
        this.progress = root.findViewById(R.id.home_panel_progress);
    }

    public final void bind(String label, PanelHistory history) {
        this.label.setText(label);
        ImageLoader.load(this.image, adapter.glide, history.image(), false, R.drawable.ic_loading);
        this.title.setText(history.getAnime_title());
        this.episode.setText(history.getEpisode_name());
        // Progress is scaled to thousandths of maxProgress, and a non-positive max gives 0, which
        // also avoids dividing by zero. Example: progress 300 of 1200 gives 300 * 1000 / 1200 =
        // 250.
        this.progress.setProgress(history.getMaxProgress() > 0 ? (int) (history.getProgress() * 1000 / history.getMaxProgress()) : 0);
        // The listener is replaced on every bind, so a recycled panel opens the history it now
        // shows.
        this.root.setOnClickListener(new SwitchClickListener(history, 11));
    }
}
