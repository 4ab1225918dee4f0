/*
 * One-argument callback bound to a PlayerFragment receiver, with kind choosing the action. Kind 0
 * takes a ProfileUser, collapses the player and opens that user's profile. Any other kind takes an
 * Episode and plays it through playEpisode. Both paths return Unit.
 */
package app.player;

import android.os.Bundle;

import app.binding.ItemCardBinding;

import ixrerio.app.ixrerio.R;
import ixrerio.app.ixrerio.custom.view.PlayerScreenMotionLayout;
import ixrerio.app.ixrerio.model.anime.Episode;
import ixrerio.app.ixrerio.model.user.profile.ProfileUser;
import ixrerio.app.ixrerio.singleton.MyApp;
import ixrerio.app.ixrerio.ui.main.MainActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class UserOrEpisodeHandler implements Function1 {
    public final int kind;
    /** The bound receiver (the PlayerFragment). */
    public final Object receiver;

    public UserOrEpisodeHandler(int i, Object obj, Class cls, String str, String str2, int i2, int i3) {
        this.receiver = obj;
        this.kind = i3;
    }

    @Override
    public final Object invoke(Object obj) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Object obj2 = this.receiver;
        switch (this.kind) {
            case 0:
                ProfileUser profileUser = (ProfileUser) obj;
                Intrinsics.checkNotNullParameter(profileUser, "p0");
                PlayerFragment playerFragment = (PlayerFragment) obj2;
                ItemCardBinding itemCardBinding = playerFragment.binding;
                if (itemCardBinding != null) {
                    ((PlayerScreenMotionLayout) itemCardBinding.durationText).transitionToEnd();
                    // When MyApp.instance.mainActivity is null, only the transition happens and
                    // Unit is still returned.
                    MainActivity mainActivity = ixrerio.app.ixrerio.singleton.MyApp.instance.mainActivity;
                    if (mainActivity != null) {
                        androidx.navigation.NavController navController = navigation.AppNavigation.findNavController(mainActivity);
                        long id = profileUser.getId();
                        Bundle bundle = new Bundle();
                        // The profile destination receives the user's id as a long under the key
                        // user_id. A user with id 42 yields a bundle holding user_id=42.
                        bundle.putLong("user_id", id);
                        navController.navigate(R.id.user_profile_fragment, bundle, null);
                    }
                    return unit;
                }
                // An unset binding throws here, before any transition or navigation.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            default:
                // Every kind other than 0 treats the argument as an Episode, so passing a
                // ProfileUser here throws ClassCastException.
                Episode episode = (Episode) obj;
                Intrinsics.checkNotNullParameter(episode, "p0");
                ((PlayerFragment) obj2).playEpisode(episode);
                return unit;
        }
    }
}
