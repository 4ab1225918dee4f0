/*
 * Runs one of three navigations from the home fragment, chosen by which: 0 opens the profile of
 * the stored current user, 1 opens the premium screen, and any other value opens the notification
 * screen. Each branch returns Unit, so the object can serve as a Kotlin callback with no result.
 */
package app.home2;

import ixrerio.app.ixrerio.R;

import android.os.Bundle;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.data.AppPrefs;

import app.net.tls.CommonUtils;

import ixrerio.app.ixrerio.model.user.AppUser;

public final class HomeNavActions implements Function0<Object> {

    public final int which;

    public final BaseHomeFragment fragment;

    public HomeNavActions(BaseHomeFragment baseHomeFragment, int which) {
        this.which = which;
        this.fragment = baseHomeFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.which) {
            case 0:
                BaseHomeFragment baseHomeFragment = this.fragment;
                NavController navController = CommonUtils.findNavController(baseHomeFragment);
                // The id comes from the AppUser held in AppPrefs.appUser. The stored value is
                // cast, and the id is passed in the Bundle under the user_id key.
                long id = ((AppUser) AppPrefs.appUser.get()).getId();
                Bundle bundle = new Bundle();
                bundle.putLong("user_id", id);
                navController.navigate(R.id.action_home_to_profile, bundle, null);
                return Unit.INSTANCE;
            case 1:
                BaseHomeFragment baseHomeFragment2 = this.fragment;
                // ActionOnlyNavDirections carries only the action id and passes no arguments.
                CommonUtils.findNavController(baseHomeFragment2).navigate(new ActionOnlyNavDirections(R.id.action_home_to_premium));
                return Unit.INSTANCE;
            default:
                BaseHomeFragment baseHomeFragment3 = this.fragment;
                CommonUtils.findNavController(baseHomeFragment3).navigate(R.id.notificationFragment, null, null);
                return Unit.INSTANCE;
        }
    }
}
