/*
 * Finds the header's views once in the constructor and fills them in bind. color is a plain field
 * that starts at 0, so until it is set applyColor paints a transparent background. Setting color
 * and calling applyColor repaints the header without a full rebind.
 */
package app.home.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.data.AppPrefs;

import ixrerio.app.ixrerio.R;
import ixrerio.app.ixrerio.model.user.AppUser;

/**
 * The home list's header: a greeting and the profile, premium and notification buttons (the
 * adapter's three HomeNavActions). color is the banner's palette colour, which applyColor paints
 * behind the header.
 */
public final class AnimeHeaderViewHolder extends RecyclerView.ViewHolder {
    public final HomeAdapter adapter;
    public final View root;
    public final TextView title;
    public final View profileButton;
    public final View premiumButton;
    public final View notificationButton;
    public int color;

    public AnimeHeaderViewHolder(HomeAdapter adapter, View root) {
        super(root);
        this.adapter = adapter;
        this.root = root;
        this.title = root.findViewById(R.id.home_header_title);
        this.profileButton = root.findViewById(R.id.home_header_profile);
        this.premiumButton = root.findViewById(R.id.home_header_premium);
        this.notificationButton = root.findViewById(R.id.home_header_notification);
    }

    /** Greets the stored user by name and wires the three buttons. */
    public final void bind() {
        Object user = AppPrefs.appUser.get();
        // Any stored value other than an AppUser, including null, gives the plain greeting.
        this.title.setText(user instanceof AppUser ? "Halo, " + ((AppUser) user).getName() : "Halo");
        // Each listener reads the adapter's field at click time, so replacing that field later
        // takes effect without rebinding.
        this.profileButton.setOnClickListener(v -> adapter.popularSource.invoke());
        this.premiumButton.setOnClickListener(v -> adapter.latestSource.invoke());
        this.notificationButton.setOnClickListener(v -> adapter.favoriteSource.invoke());
        // Called last so a rebind keeps the palette colour set earlier.
        applyColor();
    }

    public final void applyColor() {
        this.root.setBackgroundColor(this.color);
    }
}
