/*
 * Builds a settings-screen binding from an inflated root view. Each required child is looked up by
 * ID in a fixed order, and the first missing one ends the chain. When every lookup succeeds, the
 * collected views go into a SettingBinding. When one fails, an exception names that view's
 * resource. The shared BIND instance is a Function1 reference that SettingsFragment hands to its
 * view-binding delegate.
 */
package ui.settings;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import app.binding.SettingBinding;

import ixrerio.app.ixrerio.R;

public final class BindingFactory extends FunctionReferenceImpl implements Function1 {
	/**
	 * Single shared instance; SettingsFragment passes it to ViewBindingDelegates.viewBinding as
	 * the function that turns the fragment's view into a SettingBinding.
	 */
	public static final BindingFactory BIND;

	static {
		// Kotlin function-reference metadata: arity 1 (one View argument), owner class, referenced
		// name and JVM signature, and flags 0; invoke below does the actual work.
		BIND = new BindingFactory(1, SettingBinding.class, "bind", "bind(Landroid/view/View;)Lwibuku/app/ixrerio/databinding/FragmentSettingBinding;", 0);
	}

	@Override // Function1
	public final Object invoke(final Object obj) {
		// The argument must be a View; any other object fails this cast with ClassCastException.
		final View view = (View) obj;
		Intrinsics.checkNotNullParameter(view, "p0");
		// id always holds the ID being looked up, so when a lookup returns null the chain falls
		// through with id naming that view; for example a missing gallery_title leaves id equal to
		// R.id.gallery_title for the message below.
		int id = R.id.button_change_theme;
		final LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.button_change_theme);
		if (linearLayout != null) {
			id = R.id.gallery_end_title;
			// Presence-only check: this view must exist, but it is not kept or passed to
			// SettingBinding; the same holds for home_all_more and level_user_id.
			if (((TextView) ViewBindings.findChildViewById(view, R.id.gallery_end_title)) != null) {
				id = R.id.gallery_title;
				final View view2 = ViewBindings.findChildViewById(view, R.id.gallery_title);
				if (view2 != null) {
					id = R.id.home_all_more;
					if (((CardView) ViewBindings.findChildViewById(view, R.id.home_all_more)) != null) {
						id = R.id.level_subtitle;
						final TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.level_subtitle);
						if (textView != null) {
							id = R.id.level_subtitle2;
							final TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.level_subtitle2);
							if (textView2 != null) {
								id = R.id.level_subtitle_bottom;
								final ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.level_subtitle_bottom);
								if (imageView != null) {
									id = R.id.level_text;
									final TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.level_text);
									if (textView3 != null) {
										id = R.id.level_text_bottom;
										final TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.level_text_bottom);
										if (textView4 != null) {
											id = R.id.level_user_id;
											if (((LinearLayout) ViewBindings.findChildViewById(view, R.id.level_user_id)) != null) {
												id = R.id.level_value;
												final ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.level_value);
												if (progressBar != null) {
													id = R.id.level_value_percent;
													final TextView textView5 = (TextView) ViewBindings.findChildViewById(view, R.id.level_value_percent);
													if (textView5 != null) {
														id = R.id.logout;
														final LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.logout);
														if (linearLayout2 != null) {
															id = R.id.notification;
															final LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.notification);
															if (linearLayout3 != null) {
																id = R.id.privacy_policy;
																final LinearLayout linearLayout4 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.privacy_policy);
																if (linearLayout4 != null) {
																	id = R.id.privacy_terms;
																	final LinearLayout linearLayout5 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.privacy_terms);
																	if (linearLayout5 != null) {
																		id = R.id.quality_default;
																		final TextView textView6 = (TextView) ViewBindings.findChildViewById(view, R.id.quality_default);
																		if (textView6 != null) {
																			id = R.id.select_stream_source;
																			final LinearLayout linearLayout6 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.select_stream_source);
																			if (linearLayout6 != null) {
																				id = R.id.settings_layout;
																				final LinearLayout linearLayout7 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.settings_layout);
																				if (linearLayout7 != null) {
																					id = R.id.subscribe_through_amazon;
																					final LinearLayout linearLayout8 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.subscribe_through_amazon);
																					if (linearLayout8 != null) {
																						id = R.id.subscribe_through_amazon2;
																						final LinearLayout linearLayout9 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.subscribe_through_amazon2);
																						if (linearLayout9 != null) {
																							// This lookup uses a numeric resource ID rather than
																							// an R constant; it is still stored in id first so a
																							// miss reports its name like every other lookup.
																							id = 2131362894;
																							final TextView textView7 = (TextView) ViewBindings.findChildViewById(view, 2131362894);
																							if (textView7 != null) {
																								// The root view must itself be a ConstraintLayout or
																								// this cast throws; the constructor takes the found
																								// views positionally, so this order must match
																								// SettingBinding's parameter order.
																								return new SettingBinding((ConstraintLayout) view, linearLayout, view2, textView, textView2, imageView, textView3, textView4, progressBar, textView5, linearLayout2, linearLayout3, linearLayout4, linearLayout5, textView6, linearLayout6, linearLayout7, linearLayout8, linearLayout9, textView7);
																							}
																						}
																					}
																				}
																			}
																		}
																	}
																}
															}
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
		// Reached only when some lookup returned null; the error message carries the resource name
		// of the view that was missing.
		final String resourceName = view.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
	}

	public BindingFactory(final int n, final Class clazz, final String s, final String s2, final int n2) {
		super(n, clazz, s, s2, n2);
	}
}
