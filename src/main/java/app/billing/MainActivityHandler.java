/*
 * Dispatches one of several MainActivity callbacks, chosen by the kind given at construction; each
 * takes a single argument and returns Unit. Purchases and numeric ids are handed to coroutines
 * launched in the activity's lifecycle scope. Whether a pair is present decides if the player is
 * shown or hidden. A profile user triggers navigation to a user screen, and dialog arguments start
 * the notification permission request or another navigation. Every branch acts on the one activity
 * reference held by this handler.
 */
package app.billing;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwnerKt;

import app.binding.FragmentBinding;

import com.android.billingclient.api.Purchase;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.Unit;

import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;



import dialogutil.DialogUtils;

import fragments.BackStackRecord;
import androidx.fragment.app.FragmentManager;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;



import androidx.navigation.NavController;
import androidx.navigation.NavOptions;

import androidx.navigation.Navigation;

import org.json.JSONObject;

import app.player.PlayerFragment;

import strings.StringUtil;

import ixrerio.app.ixrerio.model.user.profile.ProfileUser;
import ixrerio.app.ixrerio.ui.main.MainActivity;

public final class MainActivityHandler implements Function1<Object, Object> {


    /**
     * Selects the branch in invoke: 0 to 4 pick their own cases, and any other value falls to the
     * default navigation branch.
     */
    public final int kind;
    public final MainActivity activity;

    public MainActivityHandler(MainActivity activity, int kind) {
        super();
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = null;
        Unit unit = Unit.INSTANCE;
        MainActivity mainActivity = this.activity;
        switch (this.kind) {
            case 0: {
                Purchase purchase = (Purchase) obj;
                int defaultValue = MainActivity.defaultValue;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                // A null purchase is ignored. A purchase whose JSON lacks purchaseState defaults
                // to 1 and so is processed; only a state of exactly 4 is logged by order id
                // instead of being processed.
                if (purchase != null) {
                    JSONObject jSONObject = purchase.c;
                    if (jSONObject.optInt("purchaseState", 1) != 4) {
                        // Processing runs in the activity's lifecycle scope, so the coroutine is
                        // tied to the activity rather than to this handler.
                        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(mainActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ProcessPurchaseTask(mainActivity, purchase, null));
                    } else {
                        String orderId = jSONObject.optString("orderId");
                        // An empty or missing order id is logged as null.
                        StringUtil.log("Non Product pending ", !TextUtils.isEmpty(orderId) ? orderId : str);
                    }
                }
                return unit;
            }
            case 1: {
                Pair pair = (Pair) obj;
                int defaultValue = MainActivity.defaultValue;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                // Only whether the pair is null matters. Null hides the player, while a non-null
                // pair adds a PlayerFragment unless one is already shown, so repeated values do
                // not stack players.
                if (pair == null) {
                    mainActivity.hidePlayer();
                } else if (mainActivity.getCurrentPlayerFragment() == null) {
                    FragmentManager fragmentManager = mainActivity.getSupportFragmentManager();
                    fragmentManager.getClass();
                    BackStackRecord backStackRecord = new BackStackRecord(fragmentManager);

                    backStackRecord.enterAnim = 2130772020;
                    backStackRecord.exitAnim = 2130772018;
                    backStackRecord.popEnterAnim = 0;
                    backStackRecord.popExitAnim = 0;
                    int id = ((FragmentBinding) ((Lazy) mainActivity.bindingLazy).getValue()).pane.getId();

                    PlayerFragment playerFragment = new PlayerFragment();
                    // The container id is checked after the fragment is built but before the add
                    // operation, so a pane without an id throws rather than adding to container 0.
                    if (id == 0) {
                        throw new IllegalArgumentException("Must use non-zero containerViewId");
                    }
                    backStackRecord.doAddOp(id, playerFragment, null, 2);
                    backStackRecord.commitInternal(false, true);
                }
                return unit;
            }
            case 2: {
                long longValue = (Long) obj;
                int defaultValue = MainActivity.defaultValue;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(mainActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new HandleIdTask(mainActivity, longValue, null));
                return unit;
            }
            case 3: {
                ProfileUser profileUser = (ProfileUser) obj;
                int defaultValue = MainActivity.defaultValue;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                // Throws if the profile user is null, before any dialog or player state is
                // touched.
                Intrinsics.checkNotNullParameter(profileUser, "it");
                Dialog loadingDialog = mainActivity.loadingDialog;
                if (loadingDialog != null) {
                    DialogUtils.dismiss(loadingDialog);
                }
                // The loading dialog is dismissed and the player closed before navigating, so
                // neither stays over the destination; the user id travels in the bundle under
                // user_id.
                PlayerFragment playerFragment = mainActivity.getCurrentPlayerFragment();
                if (playerFragment != null) {
                    playerFragment.closePlayer();
                }
                NavController navController = Navigation.findNavController(mainActivity, 2131362239);
                Bundle bundle2 = new Bundle();
                bundle2.putLong("user_id", profileUser.getId());
                navController.navigate(2131362604, bundle2, null);
                return unit;
            }
            case 4: {
                Dialog dialog = (Dialog) obj;
                int defaultValue = MainActivity.defaultValue;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                Intrinsics.checkNotNullParameter(dialog, "it");
                // The dialog argument is only null-checked; the permission request goes through
                // the activity's registered launcher.
                mainActivity.getPermissionRequest.launch("android.permission.POST_NOTIFICATIONS");
                return unit;
            }
            default: {
                Dialog dialog = (Dialog) obj;
                int defaultValue = MainActivity.defaultValue;
                // Navigates with the nav controller found from the binding's container view,
                // passing NavOptions that repeat the destination id.
                Navigation.findNavController(((FragmentBinding) ((Lazy) mainActivity.bindingLazy).getValue()).container)
                        .navigate(2131362747, null, new NavOptions(false, false, 2131362747, true, false, -1, -1, -1, -1));
                return unit;
            }
        }
    }
}
