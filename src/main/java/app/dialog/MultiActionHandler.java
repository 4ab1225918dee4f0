/*
 * One function object with two jobs chosen by class id, each fed an Integer. For id 0, the
 * countdown step, the four slots hold the dialog, the end action, the TickerBinding and the
 * countdown LiveData. Each value either redraws and hands on the tick or, at 0, closes the dialog
 * and runs the end action. Any other id is the free-unlock step. Its slots hold a
 * BillingViewModel, the AnimeDetail, the Episode and a follow-up action, and it stores the count
 * minus one before opening the free-unlock dialog with that number.
 */
package app.dialog;

import android.app.Dialog;

import app.billing.BillingViewModel;
import app.billing.EpisodeDoneAction;
import app.binding.TickerBinding;
import app.comments.CommentActionLambda;
import app.data.AppPrefs;

import ixrerio.app.ixrerio.model.anime.AnimeDetail;
import ixrerio.app.ixrerio.model.anime.Episode;
import ixrerio.app.ixrerio.model.pref.IntPref;
import ixrerio.app.ixrerio.singleton.MyApp;
import ixrerio.app.ixrerio.ui.main.MainActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class MultiActionHandler implements Function1 {
    public final int kind;
    public final Object $animeDetail;
    public final Object $callback;
    public final Object $onDismiss;
    public final Object $this_generateDialog;

    /**
     * The slots are stored in order and only cast back in invoke. A caller passing the wrong types
     * for its class id therefore fails with ClassCastException at invoke time, not here.
     * DialogCoroutine also reads the fourth slot directly as the LiveData.
     */
    public MultiActionHandler(Object first, Object second, Object third, Object fourth, int classId) {
        this.kind = classId;
        this.$this_generateDialog = first;
        this.$onDismiss = second;
        this.$animeDetail = third;
        this.$callback = fourth;
    }

    /** The redeemed unlock count (DialogResultJob); the same as invoke. */
    public final Object onResult(int count) {
        return invoke(Integer.valueOf(count));
    }

    @Override
    public final Object invoke(Object obj) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Object fourth = this.$callback;
        Object third = this.$animeDetail;
        Object second = this.$onDismiss;
        Object first = this.$this_generateDialog;
        int classId = this.kind;
        // The cast happens before the switch, so both branches require an Integer argument.
        Integer value = (Integer) obj;
        switch (classId) {
            case 0:
                {
                    Dialog dialog = (Dialog) first;
                    Intrinsics.checkNotNullParameter(dialog, "$this_generateDialog");
                    CommentActionLambda onDismiss = (CommentActionLambda) second;
                    TickerBinding binding = (TickerBinding) third;
                    androidx.lifecycle.MutableLiveData owner = (androidx.lifecycle.MutableLiveData) fourth;
                    // Only exactly 0 reaches the else branch, which passes the dialog to AlertDialogHelper.dismiss
                    // and then runs onDismiss. Other values update the ticker text and launch a
                    // CountdownCoroutine from the app's MainActivity.
                    if (value == null || value.intValue() != 0) {
                        String text = value.toString();
                        binding.ticker.setText(text, false);
                        MyApp app = MyApp.instance;
                        MainActivity activity = ixrerio.app.ixrerio.singleton.MyApp.instance.mainActivity;
                        // Throws if MyApp has no main activity, so a countdown tick needs the main
                        // activity to exist.
                        Intrinsics.checkNotNull(activity);
                        // Each nonzero value launches one CountdownCoroutine on the main
                        // activity's lifecycle scope with the dialog, the LiveData and that value.
                        // For example, 3 is drawn on the ticker and then passed on. The coroutine
                        // is cancelled if the activity is destroyed.
                        BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CountdownCoroutine(dialog, owner, value, null));
                    } else {
                        m4.AlertDialogHelper.dismiss(dialog);
                        onDismiss.invoke();
                    }
                    return unit;
                }
            default:
                {
                    // Unboxing here throws on a null argument.
                    int position = value;
                    BillingViewModel viewModel = (BillingViewModel) first;
                    Intrinsics.checkNotNullParameter(viewModel, "this$0");
                    AnimeDetail detail = (AnimeDetail) second;
                    Intrinsics.checkNotNullParameter(detail, "$animeDetail");
                    Episode episode = (Episode) third;
                    Intrinsics.checkNotNullParameter(episode, "$episode");
                    kotlin.jvm.functions.Function0 additionalDone = (kotlin.jvm.functions.Function0) fourth;
                    Intrinsics.checkNotNullParameter(additionalDone, "$additionalDone");
                    IntPref pref = AppPrefs.selectedIndex;
                    // Worked example: a value of 3 stores 2 in AppPrefs.selectedIndex and shows 2
                    // in the free-unlock dialog; a value of 0 stores -1 and shows -1.
                    int index = position - 1;
                    pref.set(index);
                    // EpisodeSetHandler runs this action from the dialog's dismiss listener, so
                    // the follow-up starts only once the free-unlock dialog is closed.
                    EpisodeDoneAction action = new EpisodeDoneAction(viewModel, detail, episode, additionalDone, 2);
                    m4.AlertDialogHelper.show(2131558473, new EpisodeSetHandler(index, action));
                    return unit;
                }
        }
    }
}
