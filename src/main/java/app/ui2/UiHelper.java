/*
 * Static UI and utility helpers sit here alongside abstract layout hooks that a concrete subclass
 * must implement. The two sheet builders each inflate a BottomSheetDialog, expand it, wire its
 * rows to callbacks and show it. requestUpdateInfo bridges a Play update-info Task into a suspend
 * continuation. The rest are small conversions: long-to-int narrowing, null-aware comparison,
 * duration formatting and big-endian int reading. None of the static helpers keeps state between
 * calls.
 */
package app.ui2;


import androidx.navigation.NavController;





import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.os.StrictMode;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBindings;

import app.binding.FormBinding;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import app.data.AppPrefs;

import app.dialog.ClickHandler;
import app.dialog.CommentActionListener;
import app.dialog.LinearLayoutMatcher;

import app.fcm.InAppUpdateCallback;

import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;

import java.io.Serializable;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.concurrent.Callable;
import java.util.logging.Logger;

import splash.SplashUpdateTask;

import ixrerio.app.ixrerio.R;
import ixrerio.app.ixrerio.model.anime.StreamSource;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

public abstract class UiHelper {
    /**
     * Shows one row per stream quality and marks the stored playback choice. Rows are the children
     * accepted by LinearLayoutMatcher.KIND_0, taken in order, and row i (counting from 0) stands
     * for quality i + 1. A row is visible when streamSources is empty or when some source's
     * quality index equals that number. For example, sources with indices 1 and 3 show the first
     * and third rows and hide the second.
     */
    public static final void showStreamSourcesSheet(final Context context, final boolean clickFlag, final List streamSources, final Function1 posterClickCallback) {
        final int firstChild = 0;
        final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(context);
        bottomSheetDialog.setContentView(R.layout.sheet_dialog_select_stream_quality);
        View sheetView = bottomSheetDialog.findViewById(R.id.design_bottom_sheet);
        BottomSheetBehavior behavior = BottomSheetBehavior.from(sheetView);
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        behavior.setSkipCollapsed(false);

        View contentView = bottomSheetDialog.findViewById(R.id.sheet_content);
        LinearLayout linearLayout = (LinearLayout) FormBinding.bind(contentView).root;
        kotlin.sequences.Sequence qualityRows = kotlin.sequences.SequencesKt.filter(androidx.core.view.ViewGroupKt.getChildren(linearLayout), (kotlin.jvm.functions.Function1) LinearLayoutMatcher.KIND_0);
        int selectedQuality = AppPrefs.getPlaybackQuality().get();
        java.util.Iterator it = qualityRows.iterator();
        int index = 0;
        while (it.hasNext()) {
            Object next = it.next();
            int quality = index + 1;
            // index goes negative only after passing Integer.MAX_VALUE; that case throws an index
            // overflow error rather than looping on with wrong quality numbers.
            if (index < 0) {
                kotlin.collections.CollectionsKt.throwIndexOverflow();
                throw null;
            }
            LinearLayout view = (LinearLayout) next;
            boolean visible;
            if (streamSources.isEmpty()) {
                visible = true;
            } else {
                visible = false;
                for (Object source : streamSources) {
                    if (((StreamSource) source).getQuality().getIndex() == quality) {
                        visible = true;
                        break;
                    }
                }
            }
            view.setVisibility(visible ? 0 : 8);
            if (visible) {
                // A visible row must have at least one child, or this throws
                // NoSuchElementException. The first child's visibility depends on whether the
                // row's quality equals the stored choice.
                java.util.Iterator children = androidx.core.view.ViewGroupKt.getChildren(view).iterator();
                if (!children.hasNext()) {
                    throw new NoSuchElementException("Sequence is empty.");
                }
                ((View) children.next()).setVisibility(quality == selectedQuality ? 0 : 4);
                // Hidden rows get no click listener.
                view.setOnClickListener(new ClickHandler(quality, clickFlag, bottomSheetDialog, posterClickCallback));
            }
            index = quality;
        }
        bottomSheetDialog.show();
    }

    public abstract boolean isInRange(float start, float end);

    public abstract boolean isOffsetValid(float offset);

    /**
     * Asks Play (AppUpdateManager) for the app's update info. The result may be the suspension
     * marker until a listener resumes the continuation.
     */
    public static Object requestUpdateInfo(Activity activity, SplashUpdateTask continuation) {
        AppUpdateManager manager = AppUpdateManagerFactory.create(activity);
        // Wraps the intercepted caller continuation so that a Task listener can resume it later;
        // initCancellability is called before the wrapper is handed out or resumed.
        kotlinx.coroutines.CancellableContinuationImpl cancellable = new kotlinx.coroutines.CancellableContinuationImpl(kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(continuation), 1);
        cancellable.initCancellability();

        InAppUpdateCallback callback = new InAppUpdateCallback(cancellable, manager, activity);
        Task task = manager.getAppUpdateInfo();
        // Success goes to the update callback, failure to the same continuation, so exactly one
        // of them resumes it.
        task.addOnSuccessListener(callback::invoke);
        task.addOnFailureListener(e -> cancellable.resumeWith(kotlin.ResultKt.createFailure(e)));
        // getResult returns the value at once if a listener has already resumed the wrapper, and
        // the suspension marker otherwise; the caller must pass the marker up unchanged.
        Object result = cancellable.getResult();
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;

        return result;
    }

    /**
     * Saturates instead of wrapping: 3_000_000_000L gives Integer.MAX_VALUE, -3_000_000_000L gives
     * Integer.MIN_VALUE, and an in-range value is returned unchanged.
     */
    public static int toIntClamped(long value) {
        if (value > 2147483647L) {
            return Integer.MAX_VALUE;
        }
        if (value < -2147483648L) {
            return Integer.MIN_VALUE;
        }
        return (int)value;
    }

    public abstract int getViewHeight(View view);

    public abstract int getMaxHeight();

    public abstract int getMaxWidth();

    public abstract int getCoordinatorHeight(CoordinatorLayout parent);

    public abstract float dpToPx(int dp);

    public abstract boolean isViewVisible(View view);


    public abstract boolean slideOffsetAccepted(View view, float offset);

    public abstract int getPeekHeightMin();


    public abstract int getScrollRange();
    

    public abstract void setPeekHeight(int height);


    public abstract void setTypeface(Typeface typeface, boolean bold);


    public abstract void setMarginStart(ViewGroup.MarginLayoutParams layoutParams, int marginStart);


    public abstract void setMargins(ViewGroup.MarginLayoutParams layoutParams, int left, int right);

    public abstract int getMarginStart(ViewGroup.MarginLayoutParams layoutParams);

    public abstract int getMarginEnd(ViewGroup.MarginLayoutParams layoutParams);

    /**
     * Runs callable with the current thread policy widened to permit disk reads and writes. The
     * finally restores the saved policy even when callable throws. Any Throwable is logged and
     * turned into null, so a null result can also mean failure.
     */
    public static Object runWithLaxStrictMode(Context context, Callable callable) {
        try {
            StrictMode.ThreadPolicy allowedPolicy = StrictMode.getThreadPolicy();
            try {
                StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder(allowedPolicy).permitDiskReads().permitDiskWrites().build());
                return callable.call();
            } finally {
                StrictMode.setThreadPolicy(allowedPolicy);
            }
        } catch (Throwable th) {
            Log.e("StrictModeUtil", "Unexpected exception.", th);
            return null;
        }
    }

    /**
     * An empty call returns the shared empty list; otherwise the List wraps the given array, so
     * later writes to the array show through it.
     */
    public static List intsAsList(int... iArr) {
        if (iArr.length == 0) {
            return Collections.emptyList();
        }
        return kotlin.collections.ArraysKt.asList(iArr);
    }

    public abstract int getPeekHeight();

    /**
     * Casts first, then compares at long width: 2147483648L casts to -2147483648, the two differ,
     * and the method throws with the message Out of range: 2147483648.
     */
    public static int checkedToInt(long value) {
        int i = (int)value;
        if (i != value) throw new IllegalArgumentException(String.format("Out of range: %s", value));
        return i;
    }

    /**
     * Shows the filter sheet, with four rows wired to the four callbacks; each listener also gets
     * the dialog and a distinct kind from 0 to 3. The all-episodes row is always shown, and the
     * unwatched, subscriptions and favorites rows follow their flags.
     */
    public static final void showFilterSheet(final Context context, final boolean showSubscriptions, final boolean showFavorites, final boolean showUnwatched, final Function0 onAllEpisodes, final Function0 onUnwatched, final Function0 onSubscriptions, final Function0 onFavorites) {
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(context);
        bottomSheetDialog.setContentView(R.layout.sheet_dialog_select_relation);
        View sheetView = bottomSheetDialog.findViewById(R.id.design_bottom_sheet);
        BottomSheetBehavior behavior = BottomSheetBehavior.from(sheetView);
        behavior.setState(3);
        behavior.setSkipCollapsed(false);
        View contentView = bottomSheetDialog.findViewById(2131361942);
        LinearLayout linearLayout = (LinearLayout) contentView;
        // id of the first required child that is missing
        int missingId = R.id.user_subs_list;
        LinearLayout subsView = (LinearLayout) ViewBindings.findChildViewById(contentView, R.id.user_subs_list);
        // Children are checked in a fixed order, and missingId moves ahead before each lookup, so
        // a failure leaves it naming the absent view; the second id is only tested for presence.
        if (subsView != null) {
            missingId = 2131362338;
            if (ViewBindings.findChildViewById(contentView, 2131362338) != null) {
                missingId = R.id.all_episode_list;
                LinearLayout allEpisodeView = (LinearLayout) ViewBindings.findChildViewById(contentView, R.id.all_episode_list);
                if (allEpisodeView != null) {
                    missingId = R.id.unwatched_list;
                    LinearLayout unwatchedView = (LinearLayout) ViewBindings.findChildViewById(contentView, R.id.unwatched_list);
                    if (unwatchedView != null) {
                        missingId = R.id.user_favorite_list;
                        LinearLayout favoriteView = (LinearLayout) ViewBindings.findChildViewById(contentView, R.id.user_favorite_list);
                        if (favoriteView != null) {
                            allEpisodeView.setOnClickListener(new CommentActionListener(onAllEpisodes, bottomSheetDialog, 0));
                            unwatchedView.setVisibility(showUnwatched ? 0 : 8);
                            unwatchedView.setOnClickListener(new CommentActionListener(onUnwatched, bottomSheetDialog, 1));
                            subsView.setVisibility(showSubscriptions ? 0 : 8);
                            subsView.setOnClickListener(new CommentActionListener(onSubscriptions, bottomSheetDialog, 2));
                            favoriteView.setVisibility(showFavorites ? 0 : 8);
                            favoriteView.setOnClickListener(new CommentActionListener(onFavorites, bottomSheetDialog, 3));
                            bottomSheetDialog.show();
                            return;
                        }
                    }
                }
            }
        }
        // Reached only when a required child is absent; the dialog is not shown, and the exception
        // names that child's resource.
        String resourceName = linearLayout.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Orders null before any value. Identical references, including two nulls, give 0; (null, "a")
     * gives -1; ("a", null) gives 1; two non-null values use compareTo.
     */
    public static int compareNullable(Comparable comparableA, Comparable comparableB) {
        if (comparableA == comparableB) {
            return 0;
        }

        if (comparableA == null) return -1;
        if (comparableB == null) return 1;

        return comparableA.compareTo(comparableB);
    }

    /**
     * A null controller becomes an IllegalStateException naming the view, so callers only ever
     * receive a non-null NavController.
     */
    public static final NavController findNavController(View view) {
        NavController navController = androidx.navigation.Navigation.findNavController(view);
        if (navController != null) {
            return navController;
        }
        throw new IllegalStateException("View " + view + " does not have a NavController set");
    }


    /**
     * Formats a nanosecond count in s, ms or µs, rounded half away from zero and right-aligned to
     * six characters.
     */
    public static final String formatDuration(long duration) {
        String timeStr;
        // Java division truncates toward zero, so negative values subtract half a unit and
        // positive values add it. Thresholds sit at 999.5 of the smaller unit, so a value that
        // would round to 1000 shows in the larger unit: 999_499 gives 999 µs, while 999_500 gives
        // 1 ms. Zero takes this negative side and gives (0 - 500) / 1000 = 0 µs.
        if (duration <= -999500000L) {
            timeStr = ((duration - 500000000) / 1000000000) + " s ";
        } else if (duration <= -999500L) {
            timeStr = ((duration - 500000) / 1000000) + " ms";
        } else if (duration <= 0) {
            timeStr = ((duration - 500) / 1000) + " \u00b5s";
        } else if (duration < 999500) {
            timeStr = ((duration + 500) / 1000) + " \u00b5s";
        } else if (duration < 999500000) {
            timeStr = ((duration + 500000) / 1000000) + " ms";
        } else {
            timeStr = ((duration + 500000000) / 1000000000) + " s ";
        }

        // The seconds unit carries a trailing space to match the two-character units; %6s pads on
        // the left, so "1 ms" becomes "  1 ms".
        return String.format("%6s", Arrays.copyOf(new Object[]{timeStr}, 1));
    }

    /**
     * Reads the first four bytes as a big-endian int and ignores any further bytes; {1, 2, 3, 4}
     * gives 16909060, which is 0x01020304.
     */
    public static int readInt32(byte[] bytes) {
        int length = bytes.length;
        boolean largeEnough = true;
        if (length < 4) {
            largeEnough = false;
        }
        // A 2-byte array throws with the message array too small: 2 < 4.
        if (!largeEnough) {
            throw new IllegalArgumentException(String.format("array too small: %s < %s", Integer.valueOf(length), Integer.valueOf(4)));
        }

        // bytes[0] is left unmasked because its sign-extended upper bits shift out past bit 31.
        // The other bytes are masked with 255 so a negative byte cannot fill the higher bytes with
        // ones.
        return (bytes[0] << 24) | ((bytes[1] & 255) << 16) | ((bytes[2] & 255) << 8) | (bytes[3] & 255);
    }
}
