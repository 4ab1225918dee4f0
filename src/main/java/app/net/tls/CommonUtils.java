/*
 * Static helpers cover color math, awaiting Play Services tasks from coroutines, view and
 * navigation lookups, argument checks, lazy delegate creation and text handling, and they keep no
 * state between calls. blendColors builds on srgbToLinear and linearToSrgb, and awaitTask relies
 * on sneakyThrow to rethrow failures unchanged. The instance methods are either no-op hooks or
 * abstract operations that subclasses must implement.
 */
package app.net.tls;

import android.app.Dialog;
import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.view.Window;

import androidx.navigation.fragment.NavHostFragment;

import androidx.customview.poolingcontainer.PoolingContainerListener;

import kotlin.coroutines.Continuation;

import androidx.core.view.ViewKt;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import core.PublicationLazy;
import core.SynchronizedLazy;
import kotlin.UNINITIALIZED_VALUE;
import core.UnsafeLazy;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.CancellableContinuationImpl;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import events.Event;

import kotlin.NoWhenBranchMatchedException;

import androidx.concurrent.futures.DirectExecutor;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.DialogFragment;

import kotlin.jvm.functions.Function0;

import futures.FutureListener;
import androidx.concurrent.futures.ResolvableFuture;
import futures.Waiter;

import java.util.ArrayList;
import java.util.concurrent.CancellationException;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavController;

import androidx.navigation.Navigation;

import numeric.Interpolation;

import pooling.PoolingContainerListenerHolder;

import app.range.IntRange;

import java.util.Iterator;

import strings.StringUtil;

import androidx.media3.common.text.Cue;

import taskawait.ContinuationCompleteListener;

import com.google.android.gms.tasks.Task;

import com.bumptech.glide.GlideBuilder;

public abstract class CommonUtils 
{
    /**
     * Converts one sRGB channel in 0..1 to linear light: a straight division at or below 0.04045
     * and a 2.4 power curve above it. For example, 0.5 gives ((0.5+0.055)/1.055)^2.4, about 0.214.
     */
    public static float srgbToLinear(float f) {
        return f <= 0.04045f ? f / 12.92f : (float) Math.pow((f + 0.055f) / 1.055f, 2.4000000953674316);
    }

    /**
     * Inverse of srgbToLinear: linear 0.214 maps back to about 1.055·0.214^(1/2.4) − 0.055 ≈
     * 0.500, and values up to 0.0031308 are only scaled by 12.92.
     */
    public static float linearToSrgb(float f) {
        return f <= 0.0031308f ? f * 12.92f
                : (float) (Math.pow(f, 0.4166666567325592) * 1.0549999475479126 - 0.054999999701976776);
    }

    // Returns the task's result directly when it is already complete, otherwise suspends until it completes.
    public static final Object awaitTask(Task task, Continuation continuation) {
        try {
            Object result;
            // A completed task is resolved without suspending: its exception is checked first,
            // then cancellation, and only then is the result returned.
            if (task.isComplete()) {
                Exception exception = task.getException();
                if (exception != null) {
                    throw exception;
                }
                if (task.isCanceled()) {
                    throw new CancellationException("Task " + task + " was cancelled normally.");
                }
                result = task.getResult();
            } else {
                // The continuation is wrapped as cancellable and resumed by a listener run on a
                // direct executor, so on whichever thread completes the task. getResult returns
                // the suspension marker while the task is still pending.
                CancellableContinuationImpl cancellable = new CancellableContinuationImpl(IntrinsicsKt.intercepted(continuation), 1);
                cancellable.initCancellability();
                task.addOnCompleteListener(DirectExecutor.INSTANCE, new ContinuationCompleteListener(cancellable));
                result = cancellable.getResult();
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            }
            return result;
        } catch (Throwable thrown) {
            // Any throwable, checked ones included, is rethrown unwrapped through sneakyThrow; the
            // throw keyword here only satisfies the compiler.
            throw sneakyThrow(thrown);
        }
    }

    // Walks the view and all of its descendants and looks at their pooling container listeners.
    public static final void releasePoolingContainers(View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        Iterator iterator = ViewKt.getAllViews(view).iterator();
        while (iterator.hasNext()) {
            View child = (View) iterator.next();
            // Views without a holder get an empty one stored under this tag, so after the walk
            // every view carries a holder, and a fresh holder releases nothing.
            PoolingContainerListenerHolder holder = (PoolingContainerListenerHolder) child.getTag(2131362558);
            if (holder == null) {
                holder = new PoolingContainerListenerHolder();
                child.setTag(2131362558, holder);
            }
            ArrayList listeners = holder.listeners;
            int lastIndex = listeners.size() - 1;
            // Each listener is released, the last added first.
            for (int i = lastIndex; i >= 0; i--) {
                ((PoolingContainerListener) listeners.get(i)).onRelease();
            }
        }
    }

    public static void checkArgument(String message, boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }

    public static void checkNonNegative(int value) {
        if (value < 0) {
            throw new IllegalArgumentException();
        }
    }

    public static void checkNotNull(String message, Object value) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }

    public static void checkRadix(int radix) {
        // Accepts radix 2 through 36; any other value throws with a message naming the value and
        // the 2..36 range.
        if (2 > radix || radix >= 37) throw new IllegalArgumentException(StringUtil.buildMessage("radix ", " was not in valid range ", radix).append(new IntRange(2, 36, 1)).toString());
    }

    public static final boolean charEquals(char c, char other, boolean ignoreCase) {
        boolean equal = true;
        if (c == other) {
            return true;
        }
        if (!ignoreCase) {
            return false;
        }
        char upper = Character.toUpperCase(c);
        char otherUpper = Character.toUpperCase(other);
        // With ignoreCase, characters match if their upper-case forms agree, or failing that the
        // lower-case forms of those upper-case forms; for example 'a' and 'A' match on the first
        // test.
        return upper != otherUpper && Character.toLowerCase(upper) != Character.toLowerCase(otherUpper)
                ? false : equal;
    }

    // Blends the two ARGB colors, interpolating the color channels in linear space.
    public static int blendColors(int startColor, float fraction, int endColor) {
        // Equal colors, and fractions at or outside the ends of 0..1, return an endpoint without
        // any conversion.
        if (startColor == endColor) {
            return startColor;
        }
        if (fraction <= 0.0f) {
            return startColor;
        }
        if (fraction >= 1.0f) {
            return endColor;
        }
        // Alpha stays a plain 0..1 fraction while red, green and blue go through srgbToLinear, so
        // only the color channels are blended in linear light.
        float startAlpha = (startColor >> 24 & 0xff) / 255.0f;
        float startRed = srgbToLinear((startColor >> 16 & 0xff) / 255.0f);
        float startGreen = srgbToLinear((startColor >> 8 & 0xff) / 255.0f);
        float startBlue = srgbToLinear((startColor & 0xff) / 255.0f);
        float endRed = srgbToLinear((endColor >> 16 & 0xff) / 255.0f);
        float endGreen = srgbToLinear((endColor >> 8 & 0xff) / 255.0f);
        float endBlue = srgbToLinear((endColor & 0xff) / 255.0f);
        float alpha = Interpolation.lerp((endColor >> 24 & 0xff) / 255.0f, startAlpha, fraction, startAlpha);
        float red = Interpolation.lerp(endRed, startRed, fraction, startRed);
        float green = Interpolation.lerp(endGreen, startGreen, fraction, startGreen);
        float blue = Interpolation.lerp(endBlue, startBlue, fraction, startBlue);
        float red255 = linearToSrgb(red) * 255.0f;
        float green255 = linearToSrgb(green) * 255.0f;
        float blue255 = linearToSrgb(blue) * 255.0f;
        // Each channel is rounded back to 0..255 and packed as alpha, red, green and blue, from
        // the high byte down.
        int alphaBits = Math.round(alpha * 255.0f) << 24;
        int rgb = Math.round(red255) << 16 | alphaBits | Math.round(green255) << 8;
        return Math.round(blue255) | rgb;
    }

    public static final NavController findNavController(Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        NavController navController;
        // Walks from the fragment up through its parents. At each level the fragment itself, then
        // its manager's primary navigation fragment, is checked for a NavHostFragment, and the
        // nearest one found is used.
        for (Fragment current = fragment; current != null; current = current.getParentFragment()) {
            if (current instanceof NavHostFragment) {
                navController = ((NavHostFragment) current).getNavController();
                return navController;
            }
            Fragment primary = current.getParentFragmentManager().getPrimaryNavigationFragment();
            if (primary instanceof NavHostFragment) {
                navController = ((NavHostFragment) primary).getNavController();
                return navController;
            }
        }
        // With no host in the chain, the fragment's own view is searched. A DialogFragment without
        // a view falls back to its dialog window's decor view, and if there is none the lookup
        // fails with IllegalStateException.
        View rootView = fragment.getView();
        if (rootView != null) {
            navController = Navigation.findNavController(rootView);
        } else {
            boolean isDialogFragment = fragment instanceof DialogFragment;
            View view = null;
            DialogFragment dialogFragment;
            if (isDialogFragment) {
                dialogFragment = (DialogFragment) fragment;
            } else {
                dialogFragment = null;
            }
            if (dialogFragment != null) {
                Dialog dialog = dialogFragment.getDialog();
                if (dialog != null) {
                    Window window = dialog.getWindow();
                    if (window != null) {
                        view = window.getDecorView();
                    }
                }
            }
            if (view == null) {
                throw new IllegalStateException("Fragment " + fragment + " does not have a NavController set");
            }
            navController = Navigation.findNavController(view);
        }
        return navController;
    }

    public static float drawShaderLayer(float f, int type, int cellHeight, int viewportHeight) {
        // The unset value passes through unchanged.
        if (f == -3.4028235E38f) {
            return -3.4028235E38f;
        }
        if (type != 0) {
            // Type 1 scales by cellHeight, type 2 returns the value unchanged, and any other
            // non-zero type gives the unset value. Type 0 scales by viewportHeight, so 0.5 with a
            // viewport of 720 gives 360.
            return type != 1 ? type != 2 ? -3.4028235E38f : f : f * cellHeight;
        }
        return f * viewportHeight;
    }

    public static final boolean isWhitespaceOrSpace(char c) {
        return Character.isWhitespace(c) || Character.isSpaceChar(c);
    }

    public static Lazy createDelegate(LazyThreadSafetyMode mode, Function0 initializer) {
        // Ordinals follow the declaration order of LazyThreadSafetyMode: 0 is SYNCHRONIZED, 1
        // PUBLICATION and 2 NONE. The two non-synchronized delegates start holding
        // UNINITIALIZED_VALUE.
        int ordinal = mode.ordinal();
        Lazy lazy;
        if (ordinal != 0) {
            UNINITIALIZED_VALUE uninitialized = UNINITIALIZED_VALUE.INSTANCE;
            if (ordinal != 1) {
                if (ordinal != 2) {
                    throw new NoWhenBranchMatchedException();
                }
                UnsafeLazy unsafeLazy = new UnsafeLazy();
                lazy = unsafeLazy;
                unsafeLazy.initializer = initializer;
                unsafeLazy.value = uninitialized;
            } else {
                PublicationLazy publicationLazy = new PublicationLazy();
                lazy = publicationLazy;
                publicationLazy.initializer = initializer;
                publicationLazy.value = uninitialized;
            }
        } else {
            lazy = new SynchronizedLazy(initializer);
        }
        return lazy;
    }

    public static void removeSizeSpans(Cue.Builder builder) {
        // The cue's text size is reset to the unset values before the size spans are removed from
        // the text.
        builder.setTextSize(-3.4028235E38f, Integer.MIN_VALUE);
        CharSequence text = builder.getText();
        if (text instanceof Spanned) {
            // Spanned text that cannot be modified is copied into a SpannableString first, so the
            // cast below holds and only the builder's copy is changed.
            if (!(text instanceof Spannable)) {
                builder.setText(SpannableString.valueOf(text));
            }
            CharSequence current = builder.getText();
            current.getClass();
            Spannable spannable = (Spannable) current;
            int length = spannable.length();
            // Only absolute and relative size spans are removed; every other span is kept.
            for (Object span : spannable.getSpans(0, length, Object.class)) {
                if (span instanceof AbsoluteSizeSpan || span instanceof RelativeSizeSpan) {
                    spannable.removeSpan(span);
                }
            }
        }
    }

    // Upper-cases only the ASCII letters a-z; returns the same instance when there is nothing to change.
    public static String toUpperCaseAscii(String s) {
        int length = s.length();
        for (int i = 0; i < length; i++) {
            char charAt = s.charAt(i);
            if (charAt >= 'a' && charAt <= 'z') {
                // Copying starts at the first lower-case letter. XOR with 0x20 clears the bit that
                // separates 'a' (0x61) from 'A' (0x41); for example, abc1 becomes ABC1.
                char[] chars = s.toCharArray();
                for (; i < length; i++) {
                    char c = chars[i];
                    if (c >= 'a' && c <= 'z') {
                        chars[i] = (char) (c ^ 0x20);
                    }
                }
                return String.valueOf(chars);
            }
        }
        return s;
    }

    /**
     * These three hooks do nothing by default; subclasses override the ones they need.
     */
    public void init(Context context, GlideBuilder builder) {
    }

    public void onStart() {
    }

    public void onEnd() {
    }

    public abstract boolean compareCells(ResolvableFuture future, FutureListener expect, FutureListener update);

    public abstract boolean compareValues(ResolvableFuture future, Object expect, Object update);

    public abstract boolean compareBounds(ResolvableFuture future, Waiter expect, Waiter update);

    public abstract void onFailure(Throwable th);

    public abstract void onEvent(Event event);

    public abstract void onSwap(Waiter waiter, Waiter next);

    public abstract void onThreadEvent(Waiter waiter, Thread thread);

    /**
     * Type erasure makes the cast a no-op, so the original throwable, checked or not, leaves
     * without being declared or wrapped, and the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
