package app.ui2;

import C.u_2;

import G1.NavController;

import L5.m_2;

import M5.x_2;

import T7.FilteringSequence;

import Y4.n_2;

import android.content.Context;
import android.graphics.Typeface;
import android.os.StrictMode;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.binding.FormBinding;

import com.google.android.gms.internal.ads.tb;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import app.data.AppPrefs;

import app.dialog.ClickHandler;
import app.dialog.CommentActionListener;
import app.dialog.LinearLayoutMatcher;

import app.fcm.InAppUpdateCallback;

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

public abstract class UiHelper {
    /**
     * Row n (counting from 1) stands for quality index n. A row is shown only if some stream
     * source has that index; an empty source list shows every row.
     */
    public static final void showStreamSourcesSheet(final Context context, final boolean clickFlag, final List streamSources, final M7.l posterClickCallback) {
        final int firstChild = 0;
        final g5.g_2 bottomSheetDialog = new g5.g_2(context);
        bottomSheetDialog.setContentView(R.layout.sheet_dialog_select_stream_quality);
        View sheetView = bottomSheetDialog.findViewById(R.id.design_bottom_sheet);
        BottomSheetBehavior behavior = BottomSheetBehavior.from(sheetView);
        behavior.H(3);
        behavior.K = false;

        View contentView = bottomSheetDialog.findViewById(2131361942);
        LinearLayout linearLayout = (LinearLayout) FormBinding.bind(contentView).root;
        FilteringSequence qualityRows = new FilteringSequence(new T.Y_2(linearLayout, firstChild), true, LinearLayoutMatcher.DEFAULT);
        int selectedQuality = AppPrefs.selectedQuality().get();
        T7.e_2 it = new T7.e_2(qualityRows);
        int index = 0;
        while (it.hasNext()) {
            Object next = it.next();
            int quality = index + 1;
            // index can only go negative after int overflow, which ends the loop with an
            // exception.
            if (index < 0) {
                z7.j_2.v();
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
                N7.a_2 children = new N7.a_2(view, 1);
                // Every visible row must have at least one child, its selection marker.
                if (!children.hasNext()) {
                    throw new NoSuchElementException("Sequence is empty.");
                }
                ((View) children.next()).setVisibility(quality == selectedQuality ? 0 : 4);
                view.setOnClickListener(new ClickHandler(quality, clickFlag, bottomSheetDialog, posterClickCallback));
            }
            index = quality;
        }
        bottomSheetDialog.show();
    }

    public abstract y0.B_2 decodeBuffer(d1.a_2 source, ByteBuffer buffer);


    public abstract boolean isInRange(float start, float end);

    public abstract boolean isOffsetValid(float offset);

    /**
     * The shared component is built once under the class lock, using the application context when
     * one exists. The result may be the suspension marker until a listener resumes the
     * continuation.
     */
    public static Object requestUpdateInfo(n0.B_2 activity, SplashUpdateTask continuation) {
        x2.f_2 component;

        synchronized (D5.b_2.class) {
            if (D5.b_2.a == null) {
                Context applicationContext = activity.getApplicationContext();
                D5.e_2 module = new D5.e_2(applicationContext == null ? activity : applicationContext);
                D5.b_2.a = new x2.f_2(module);
            }

            component = D5.b_2.a;
        }

        D5.d_2 manager = (D5.d_2) ((E5.c_2) component.D).a_4();
        kotlinx.coroutines.CancellableContinuationImpl cancellable = new kotlinx.coroutines.CancellableContinuationImpl(kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(continuation), 1);
        cancellable.s();
        String pkg = manager.b.getPackageName();

        E5.j_2 logger = D5.h_2.e;
        D5.h_2 service = manager.a;
        E5.p_2 connection = service.a;

        n_2 task;

        // With no service connection, the task fails at once with code -9 and nothing is posted.
        if (connection == null) {
            Object[] objArr = {-9};
            logger.getClass();
            // 6 is Log.ERROR; the message is formatted only when that level is enabled for the
            // tag.
            if (Log.isLoggable("PlayCore", 6)) {
                Log.e("PlayCore", E5.j_2.b(logger.C, "onError(%d)", objArr));
            }
            task = com.bumptech.glide.e_2.g(new F5.a_2(-9));
        } else {
            logger.a("requestUpdateInfo(%s)", pkg);
            Y4.h_2 taskSource = new Y4.h_2();

            D5.f_2 request = new D5.f_2(service, taskSource, pkg, taskSource);
            D5.f_2 postedRequest = new D5.f_2(connection, taskSource, taskSource, request);

            connection.a().post(postedRequest);

            task = taskSource.a;
        }

        InAppUpdateCallback callback = new InAppUpdateCallback(cancellable, manager, activity);
        K2.c_2 successListener = new K2.c_2(callback, 29);
        task.getClass();
        // Success goes to the update callback. Line 513 routes failure to the same continuation,
        // so exactly one of them resumes it.
        task.f(Y4.i_2.a, successListener);
        task.d(new x2.f_2(cancellable, 23));
        Object result = cancellable.r();
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;

        return result;
    }

    /**
     * Values outside the int range saturate: 3_000_000_000L gives Integer.MAX_VALUE and
     * -3_000_000_000L gives Integer.MIN_VALUE.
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
     * Every element must be a non-null Number; a null element throws at getClass.
     */
    public static int[] toIntArray(x_2 collection) {
        Object[] array = collection.toArray(x_2.C);
        int length = array.length;
        int[] result = new int[length];
        for (int i = 0; i < length; i++) {
            Object obj = array[i];
            obj.getClass();
            result[i] = ((Number) obj).intValue();
        }
        return result;
    }

    public static Object runWithLaxStrictMode(Context context, Callable callable) {
        try {
            // The current policy is captured first so finally can restore it even when the
            // callable throws.
            StrictMode.ThreadPolicy allowedPolicy = StrictMode.getThreadPolicy();
            try {
                StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder(allowedPolicy).permitDiskReads().permitDiskWrites().build());
                return callable.call();
            } finally {
                StrictMode.setThreadPolicy(allowedPolicy);
            }
        } catch (Throwable th) {
            // Any failure is logged and reported, then null is returned, so null can mean a
            // failure or a null result.
            U3.g_2.g("Unexpected exception.", th);
            tb.a(context).c("StrictModeUtil.runWithLaxStrictMode", th);
            return null;
        }
    }

    public static final void logRecord(Logger logger, j8.a_2 task, j8.c_2 queue, String str) {
        // The label is left-aligned in 22 columns so task names line up, e.g. "queue run
        // : task".
        logger.fine(queue.b + ' ' + String.format("%-22s", Arrays.copyOf(new Object[]{str}, 1)) + ": " + task.a);
    }

    public static List intsAsList(int... iArr) {
        // Zero arguments give the shared empty list. Otherwise the list spans indexes 0 to length
        // of the given array.
        if (iArr.length == 0) {
            return Collections.emptyList();
        }
        return new P5.b_2(0, iArr.length, iArr);
    }

    public abstract int getPeekHeight();

    public static int checkedToInt(long value) {
        int i = (int)value;
        // The check fails if narrowing changed the value, e.g. 2_147_483_648L narrows to
        // -2_147_483_648.
        com.bumptech.glide.d_2.d(value, "Out of range: %s", i == value);
        return i;
    }

    /**
     * All five children are checked in a fixed order, and the first one missing is named in the
     * exception. The all-episodes row is always visible; the flags hide the other three rows.
     */
    public static final void showFilterSheet(final Context context, final boolean showSubscriptions, final boolean showFavorites, final boolean showUnwatched, final M7.a_2 onAllEpisodes, final M7.a_2 onUnwatched, final M7.a_2 onSubscriptions, final M7.a_2 onFavorites) {
        g5.g_2 bottomSheetDialog = new g5.g_2(context);
        bottomSheetDialog.setContentView(R.layout.sheet_dialog_select_relation);
        View sheetView = bottomSheetDialog.findViewById(R.id.design_bottom_sheet);
        BottomSheetBehavior behavior = BottomSheetBehavior.from(sheetView);
        behavior.H(3);
        behavior.K = false;
        View contentView = bottomSheetDialog.findViewById(2131361942);
        LinearLayout linearLayout = (LinearLayout) contentView;
        // id of the first required child that is missing
        int missingId = R.id.user_subs_list;
        LinearLayout subsView = (LinearLayout) A8.b_2.i(contentView, R.id.user_subs_list);
        if (subsView != null) {
            missingId = 2131362338;
            if (A8.b_2.i(contentView, 2131362338) != null) {
                missingId = R.id.all_episode_list;
                LinearLayout allEpisodeView = (LinearLayout) A8.b_2.i(contentView, R.id.all_episode_list);
                if (allEpisodeView != null) {
                    missingId = R.id.unwatched_list;
                    LinearLayout unwatchedView = (LinearLayout) A8.b_2.i(contentView, R.id.unwatched_list);
                    if (unwatchedView != null) {
                        missingId = R.id.user_favorite_list;
                        LinearLayout favoriteView = (LinearLayout) A8.b_2.i(contentView, R.id.user_favorite_list);
                        if (favoriteView != null) {
                            // The last argument, 0 to 3, tells the shared listener class which of
                            // the four rows it serves.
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
        String resourceName = linearLayout.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Null sorts before any value. The same reference, including two nulls, is equal without
     * calling compareTo.
     */
    public static int compareNullable(Comparable comparableA, Comparable comparableB) {
        if (comparableA == comparableB) {
            return 0;
        }

        if (comparableA == null) return -1;
        if (comparableB == null) return 1;

        return comparableA.compareTo(comparableB);
    }

    public static g6.a_2 buildAnalyticsComponent(String prefsName, String appName) {
        c7.a_2 analytics = new c7.a_2(prefsName, appName);

        u_2 builder = g6.a_2.b(c7.a_2.class);
        builder.b = 1;
        builder.f = new I0.c_2(analytics);
        return builder.b();
    }

    /**
     * Searches the view and its parents for the nearest attached NavController, and fails loudly
     * when none is found.
     */
    public static final NavController findNavController(View view) {
        T7.h_2 parents = T7.j_2.z(view, G1.c_2.N);
        T7.o_2 views = new T7.o_2(parents, G1.c_2.O, 1);
        FilteringSequence filtered = new FilteringSequence(views, false, T7.n_2.E);
        T7.e_2 iterator = new T7.e_2(filtered);
        NavController navController = (NavController) (iterator.hasNext() ? iterator.next() : null);
        if (navController != null) {
            return navController;
        }
        throw new IllegalStateException("View " + view + " does not have a NavController set");
    }


    /**
     * The input is nanoseconds, rounded half away from zero. The cut-offs at 999_500 keep rounding
     * from printing 1000: 999_499 gives "999 µs", 999_500 gives "1 ms", and 1_500_000 gives "2
     * ms". Zero prints as "0 µs".
     */
    public static final String formatDuration(long duration) {
        String timeStr;
        if (duration <= -999500000L) {
            timeStr = V2.b_2.k(new StringBuilder(), (duration - 500000000) / 1000000000, " s ");
        } else if (duration <= -999500L) {
            timeStr = V2.b_2.k(new StringBuilder(), (duration - 500000) / 1000000, " ms");
        } else if (duration <= 0) {
            timeStr = V2.b_2.k(new StringBuilder(), (duration - 500) / 1000, " \u00b5s");
        } else if (duration < 999500) {
            timeStr = V2.b_2.k(new StringBuilder(), (duration + 500) / 1000, " \u00b5s");
        } else if (duration < 999500000) {
            timeStr = V2.b_2.k(new StringBuilder(), (duration + 500000) / 1000000, " ms");
        } else {
            // " s " carries a trailing space so every unit is three characters wide; the result is
            // right-aligned in 6 columns.
            timeStr = V2.b_2.k(new StringBuilder(), (duration + 500000000) / 1000000000, " s ");
        }

        return String.format("%6s", Arrays.copyOf(new Object[]{timeStr}, 1));
    }

    public static int readInt32(byte[] bytes) {
        int length = bytes.length;
        boolean largeEnough = true;
        // Fewer than 4 bytes is rejected; bytes after the fourth are ignored.
        if (length < 4) {
            largeEnough = false;
        }
        if (!largeEnough) {
            throw new IllegalArgumentException(com.bumptech.glide.e_2.o("array too small: %s < %s", Integer.valueOf(length), Integer.valueOf(4)));
        }

        // Big-endian. The first byte is not masked because the shift moves its sign into bits 31
        // to 24. Example: {1,2,3,4} gives 0x01020304 = 16909060, and {-1,-1,-1,-2} gives -2.
        return (bytes[0] << 24) | ((bytes[1] & 255) << 16) | ((bytes[2] & 255) << 8) | (bytes[3] & 255);
    }

    public static g6.a_2 buildLoggerComponent(String name, L0.b_2 versionExtractor) {
        u_2 builder = g6.a_2.b(c7.a_2.class);
        builder.b = 1;
        builder.a(g6.g_2.c(Context.class));
        builder.f = new D3.i_2(name, 10, versionExtractor);
        return builder.b();
    }

    public static m_2 toSerializableListener(m_2 supplier) {

        // An already wrapped supplier is returned as is, so it never gets wrapped twice.
        if ((supplier instanceof L5.o_2) || (supplier instanceof L5.n_2)) {
            return supplier;
        }

        boolean serial = supplier instanceof Serializable;
        Object listener;
        if (serial)  {
            listener = new L5.n_2(supplier);
        } else {
            listener = new L5.o_2();
            L5.o_2 wrapper = (L5.o_2) listener;
            wrapper.C = supplier;
        }
        return (m_2) listener;
    }

    public y0.B_2 decode(d1.a_2 inputBuffer) {
        ByteBuffer byteBuffer = inputBuffer.G;
        byteBuffer.getClass();
        // decodeBuffer is reached only with a buffer at position 0 that has a backing array
        // starting at offset 0.
        B0.b_2.e(byteBuffer.position() == 0 && byteBuffer.hasArray() && byteBuffer.arrayOffset() == 0);
        return this.decodeBuffer(inputBuffer, byteBuffer);
    }
}
