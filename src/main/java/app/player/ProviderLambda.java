/*
 * Supplies ViewModel plumbing taken from the fragment's host activity, so view models resolved
 * through it are scoped to the activity rather than the fragment.
 */
package app.player;

import kotlin.jvm.functions.Function0;

public final class ProviderLambda extends kotlin.jvm.internal.Lambda implements Function0 {
    public final int kind;
    public final PlayerFragment host;

    public ProviderLambda(PlayerFragment playerFragment, int i) {
        super(0);
        this.kind = i;
        this.host = playerFragment;
    }

    @Override
    public final Object invoke() {
        // one class serves several providers, picked by kind
        switch (this.kind) {
            // requireActivity throws IllegalStateException when the fragment is not attached to an
            // activity.
            case 0:
                return this.host.requireActivity().getViewModelStore();
            case 1:
                return this.host.requireActivity().getDefaultViewModelCreationExtras();
            case 2:
                return this.host.requireActivity().getDefaultViewModelProviderFactory();
            // Any kind other than 0, 1 or 2 returns the fragment itself.
            default:
                return this.host;
        }
    }
}
