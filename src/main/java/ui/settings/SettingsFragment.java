/*
 * Settings screen fragment inflated from fragment_setting. Its view binding is created through the
 * shared BindingFactory.BIND function and read via getBinding. On view creation it fills the
 * profile area from the stored app user and shows a level percentage computed from watch time. It
 * also attaches SettingsClickListener and UserClickListener instances, binds three preference
 * toggles, and shows the stored playback quality.
 */
package ui.settings;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference;
import kotlin.jvm.internal.Reflection;

import kotlin.reflect.KProperty;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.binding.FragmentBindingDelegate;
import app.binding.SettingBinding;
import app.binding.ViewBindingDelegates;


import app.image.ImageLoader;

import app.data.AppPrefs;

import app.listener.SwitchClickListener;

import toggle.PrefSwitchListener;

import ixrerio.app.ixrerio.R;
import ixrerio.app.ixrerio.model.anime.StreamQuality;
import ixrerio.app.ixrerio.model.pref.TogglePref;
import ixrerio.app.ixrerio.model.user.AppUser;

public final class SettingsFragment extends Fragment {
	/**
	 * Holds the KProperty for "binding"; getBinding passes element 0 to the delegate, and the
	 * listeners in this package read it as well.
	 */
	public static final KProperty[] delegates;
	public final FragmentBindingDelegate binding;

	static {
		final PropertyReference propertyReference = new kotlin.jvm.internal.PropertyReference1Impl(SettingsFragment.class, "binding", "getBinding()Lwibuku/app/ixrerio/databinding/FragmentSettingBinding;", 0);
		delegates = new KProperty[]{propertyReference};
	}

	public SettingsFragment() {
		super(R.layout.fragment_setting);
		binding = ViewBindingDelegates.viewBinding(this, BindingFactory.BIND);
	}

	public final SettingBinding getBinding() {
		return (SettingBinding) binding.getValue(this, delegates[0]);
	}

	/**
	 * Makes the whole row clickable with a SwitchClickListener (code 20) and, for every Switch
	 * child, sets its checked state from the preference, labels it, and attaches a
	 * PrefSwitchListener for that same preference; non-Switch children are skipped.
	 */
	public static final void bindToggle(final LinearLayout linearLayout, final TogglePref togglePref) {
		linearLayout.setOnClickListener(new SwitchClickListener(linearLayout, 20));
		int i = 0;
		while (i < linearLayout.getChildCount()) {
			final int n = i + 1;
			final View child = linearLayout.getChildAt(i);
			// getChildAt returns null for an index outside the children, which is turned into
			// IndexOutOfBoundsException.
			if (child == null) {
				throw new IndexOutOfBoundsException();
			}
			if (!(child instanceof Switch)) {
				i = n;
			} else {
				final Switch switch_ = (Switch) child;
				switch_.setChecked(togglePref.get());
				String text;
				// The label follows the state just applied, so a preference reading true gives
				// "On" and false gives "Off".
				if (switch_.isChecked()) {
					text = "On";
				} else {
					text = "Off";
				}
				switch_.setText(text);
				switch_.setOnCheckedChangeListener(new PrefSwitchListener(togglePref, 1));
				i = n;
			}
		}
	}

	@Override // base.BaseFragment
	public final void onViewCreated(final View view, Bundle savedInstanceState) {
		Intrinsics.checkNotNullParameter(view, "view");
		// A stored app user is required; checkNotNull throws NullPointerException if none is
		// saved.
		final Object value = AppPrefs.appUser.get();
		Intrinsics.checkNotNull(value);
		final AppUser appUser = (AppUser) value;
		final ImageView profile_user = getBinding().f;
		final String photo = appUser.getPhoto();
		// A null photo is passed as an empty string, together with the premium flag.
		ImageLoader.loadProfilePhoto(profile_user, photo != null ? photo : "", appUser.getPremium());
		getBinding().s.setOnClickListener(new UserClickListener(this, appUser, 0));
		getBinding().h.setText(appUser.getName());
		final TextView textView = getBinding().e;
		final StringBuilder idBuilder = new StringBuilder("#");
		idBuilder.append(appUser.getId());
		textView.setText(idBuilder.toString());
		getBinding().d.setText(appUser.getEmail());
		// Percentage through the current 1500-unit level, always 0 to 99 for non-negative watch
		// time; for example 4000 gives 4000 % 1500 = 1000, then 1000 * 100 / 1500 = 66, shown as
		// "( 66% )" and as progress 66.
		final long n = appUser.getWatch_time() % 1500L * 100 / 1500L;
		final TextView textView2 = getBinding().g;
		final StringBuilder duris = new StringBuilder("Level ");
		duris.append(appUser.getLevel());
		duris.append(" ( ");
		duris.append(n);
		duris.append("% )");
		textView2.setText(duris.toString());
		getBinding().i.setProgress((int) n);
		// Indices 0 to 4 select theme picker, ViewType.launchFrom, privacy page, terms page and
		// logout in SettingsClickListener.
		getBinding().b.setOnClickListener(new SettingsClickListener(this, 0));
		getBinding().p.setOnClickListener(new SettingsClickListener(this, 1));
		getBinding().n.setOnClickListener(new SettingsClickListener(this, 2));
		getBinding().r.setOnClickListener(new SettingsClickListener(this, 3));
		getBinding().t.setText("1.0.6 (30)");
		getBinding().j.setOnClickListener(new SettingsClickListener(this, 4));
		// The notification, search-history and download preferences each drive one of three rows
		// through bindToggle.
		final LinearLayout notification = getBinding().k;
		final TogglePref togglePref = (TogglePref) AppPrefs.lazyNotifications.getValue();
		bindToggle(notification, togglePref);
		final LinearLayout privacy_policy = getBinding().l;
		final TogglePref togglePref2 = (TogglePref) AppPrefs.lazySearchHistory.getValue();
		bindToggle(privacy_policy, togglePref2);
		final LinearLayout privacyTerms = getBinding().m;
		final TogglePref togglePref3 = (TogglePref) AppPrefs.lazyDownloads.getValue();
		bindToggle(privacyTerms, togglePref3);
		// The stored playback quality index is mapped through StreamQuality.findByIndex and its
		// tag is displayed.
		getBinding().o.setText(StreamQuality.Companion.findByIndex(AppPrefs.getPlaybackQuality().get()).getTag());
		getBinding().q.setOnClickListener(new UserClickListener(this, appUser, 1));
	}
}
