/*
 * A stateless singleton Function1 that binds FragmentProfileBinding to a given root view.
 */
package profile;

import android.view.View;

import binding.FragmentProfileBinding;

import kotlin.jvm.functions.Function1;

/** The bind function of the profile screen's view-binding delegate. */
public final class ProfileBinding implements Function1<Object, Object> {
    public static final ProfileBinding INSTANCE = new ProfileBinding();

    private ProfileBinding() {
    }

    @Override
    public Object invoke(Object view) {
        // The argument must be a View or the cast throws ClassCastException, and bind throws if a
        // required view id is missing.
        return FragmentProfileBinding.bind((View) view);
    }
}
