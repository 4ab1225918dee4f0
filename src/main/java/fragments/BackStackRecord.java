/*
 * Collects one add operation and four animation ids, then replays them onto a fresh transaction of
 * the held FragmentManager. Callers set the animation fields and call doAddOp before
 * commitInternal, because commitInternal reads whatever those fields hold at that moment.
 * Animations left unset stay 0, which means no animation.
 */
package fragments;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * A fragment transaction under the name the code builds it by: the animations are set as fields,
 * doAddOp(containerId, fragment, tag, 2) adds, commitInternal(allowStateLoss, ...) commits it
 * through the manager's real transaction.
 */
public final class BackStackRecord {
    public final FragmentManager manager;
    public int enterAnim;
    public int exitAnim;
    public int popEnterAnim;
    public int popExitAnim;
    private int containerId;
    private Fragment fragment;
    private String tag;

    public BackStackRecord(FragmentManager manager) {
        this.manager = manager;
    }

    public void doAddOp(int containerViewId, Fragment fragment, String tag, int opcmd) {
        this.containerId = containerViewId;
        this.fragment = fragment;
        this.tag = tag;
    }

    public int commitInternal(boolean allowStateLoss, boolean reorderingAllowed) {
        androidx.fragment.app.FragmentTransaction transaction = manager.beginTransaction()
                .setReorderingAllowed(reorderingAllowed)
                .setCustomAnimations(enterAnim, exitAnim, popEnterAnim, popExitAnim)
                .add(containerId, fragment, tag);
        // commit returns the back-stack entry id, or a negative value when the transaction was not
        // added to the back stack, as here.
        return allowStateLoss ? transaction.commitAllowingStateLoss() : transaction.commit();
    }
}
