/*
 * Handles settings taps that need the current user, with index choosing the action. Index 0
 * navigates to the profile screen with the user's id. Every other value opens the stream-sources
 * sheet with the user's premium flag and an empty list, and routes its result to a ResultHandler
 * built with code 7.
 */
package ui.settings;

import androidx.navigation.NavController;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KProperty;

import app.ui.ResultHandler;

import android.os.Bundle;
import android.view.View;

import java.util.ArrayList;

import app.net.tls.CommonUtils;

import app.ui2.UiHelper;

import ixrerio.app.ixrerio.R;
import ixrerio.app.ixrerio.model.user.AppUser;

public final class UserClickListener implements View.OnClickListener {

	public final int index;
	public final SettingsFragment fragment;
	public final AppUser user;

	public UserClickListener(final SettingsFragment fragment, final AppUser user, final int index) {
		this.index = index;
		this.fragment = fragment;
		this.user = user;
	}

	@Override // android.view.View.OnClickListener
	public final void onClick(final View view) {
		final AppUser user2 = user;
		final SettingsFragment fragment = this.fragment;
		switch (index) {
			case 0:
				final KProperty[] delegates = SettingsFragment.delegates;
				Intrinsics.checkNotNullParameter(fragment, "this$0");
				final NavController nav = CommonUtils.findNavController(fragment);
				final long id = user2.getId();
				final Bundle bundle = new Bundle();
				// The profile destination receives the id under the "user_id" key through the
				// navigation arguments bundle.
				bundle.putLong("user_id", id);
				nav.navigate(R.id.action_global_profileFragment, bundle, null);
				return;
			default:
				final KProperty[] properties = SettingsFragment.delegates;
				Intrinsics.checkNotNullParameter(fragment, "this$0");
				// The default branch serves index 1, which SettingsFragment attaches to the
				// stream-source row; requireContext throws if the fragment is detached.
				UiHelper.showStreamSourcesSheet(fragment.requireContext(), user2.isPremium(), new ArrayList(), new ResultHandler(fragment, 7));
		}
	}
}
