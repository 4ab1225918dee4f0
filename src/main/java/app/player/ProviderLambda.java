package app.player;

public final class ProviderLambda extends kotlin.jvm.internal.Lambda<Object> implements M7.a_2 {
    public final int kind;
    public final PlayerFragment host;

    public ProviderLambda(PlayerFragment playerFragment, int i) {
        super(0);
        this.kind = i;
        this.host = playerFragment;
    }

    @Override
    public final Object c() {
        // one class serves several providers, picked by kind
        switch (this.kind) {
            case 0:
                return this.host.requireActivity().getViewModelStore();
            case 1:
                return this.host.requireActivity().getDefaultViewModelCreationExtras();
            case 2:
                return this.host.requireActivity().getDefaultViewModelProviderFactory();
            default:
                // Any kind other than 0, 1 or 2 returns the fragment itself.
                return this.host;
        }
    }
}
