/*
 * Handles taps on the settings screen's plain action rows, with index choosing the action. Index 0
 * opens the theme picker, 1 calls ViewType.launchFrom with the host activity, and 2 and 3 open the
 * privacy and terms URLs in BrowserActivity. Every other value logs out through the host activity.
 * SettingsFragment creates instances with indices 0 to 4.
 */
package ui.settings;

import helpers.ViewType;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KProperty;

import android.content.Intent;
import android.view.View;

import ixrerio.app.ixrerio.ui.browser.BrowserActivity;
import ixrerio.app.ixrerio.ui.main.MainActivity;

import config.AppLinks;

public final class SettingsClickListener implements View.OnClickListener {

	public final int index;
	public final SettingsFragment fragment;

	public SettingsClickListener(final SettingsFragment fragment, final int index) {
		this.index = index;
		this.fragment = fragment;
	}

	@Override // android.view.View.OnClickListener
	public final void onClick(final View view) {
		final SettingsFragment fragment = this.fragment;
		switch (index) {
			case 0:
				final KProperty[] delegates = SettingsFragment.delegates;
				Intrinsics.checkNotNullParameter(fragment, "this$0");
				// requireContext throws IllegalStateException if the fragment is no longer
				// attached when the click arrives; the same applies to every case here.
				ViewType.showThemePicker(fragment.requireContext());
				return;
			case 1:
				final KProperty[] properties = SettingsFragment.delegates;
				Intrinsics.checkNotNullParameter(fragment, "this$0");
				ViewType.launchFrom(fragment.requireActivity());
				return;
			case 2:
				final KProperty[] properties2 = SettingsFragment.delegates;
				Intrinsics.checkNotNullParameter(fragment, "this$0");
				final Intent intent = new Intent(fragment.requireContext(), (Class<?>) BrowserActivity.class);
				// BrowserActivity receives the page to show under the "key_url" extra; case 3 uses
				// the same key with the terms URL.
				intent.putExtra("key_url", (String) AppLinks.privacyUrl.getValue());
				fragment.requireContext().startActivity(intent);
				return;
			case 3:
				final KProperty[] properties3 = SettingsFragment.delegates;
				Intrinsics.checkNotNullParameter(fragment, "this$0");
				final Intent intent2 = new Intent(fragment.requireContext(), (Class<?>) BrowserActivity.class);
				intent2.putExtra("key_url", (String) AppLinks.termsUrl.getValue());
				fragment.requireContext().startActivity(intent2);
				return;
			default:
				final KProperty[] properties4 = SettingsFragment.delegates;
				Intrinsics.checkNotNullParameter(fragment, "this$0");
				((MainActivity) fragment.requireActivity()).logout();
				return;
		}
	}
}
