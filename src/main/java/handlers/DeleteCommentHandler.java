/*
 * Turns a deletion push into a change on the open player. The current MainActivity and its player
 * fragment are looked up first, and only then is the payload's packet parsed, so nothing is parsed
 * when there is no player to update. The coroutine runs in the player's lifecycle scope, so
 * leaving the player cancels an update still pending.
 */
package handlers;

import android.content.Context;

import androidx.lifecycle.LifecycleOwnerKt;

import java.util.Map;

import app.ads.JsonProvider;
import app.notif.NotificationSender;
import app.player.DeleteCommentCoroutine;
import app.player.PlayerFragment;
import ixrerio.app.ixrerio.model.notif.DeleteCommentMessageData;
import ixrerio.app.ixrerio.singleton.MyApp;
import ixrerio.app.ixrerio.ui.main.MainActivity;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * "delete_comment": a comment was deleted on the server. When the player is open, the comment is
 * taken out of its list (DeleteCommentCoroutine, on the main thread); otherwise nothing is shown,
 * so nothing needs changing. The kind is the id MessagingService builds it with.
 */
public final class DeleteCommentHandler implements NotificationSender {
    public final int kind;

    public DeleteCommentHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public void onMessageReceived(Context context, Map payload) {
        MainActivity mainActivity = MyApp.instance.mainActivity;
        // No registered activity means no comment list is on screen, so there is nothing to
        // remove.
        if (mainActivity == null) {
            return;
        }
        PlayerFragment playerFragment = mainActivity.getCurrentPlayerFragment();
        if (playerFragment == null) {
            return;
        }
        // The packet entry holds the message data as JSON text; only its id is passed on.
        DeleteCommentMessageData data = JsonProvider.instance.fromJson((String) payload.get("packet"), DeleteCommentMessageData.class);
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(playerFragment), kotlinx.coroutines.Dispatchers.getMain(), CoroutineStart.DEFAULT,
                new DeleteCommentCoroutine(playerFragment, data.getId(), null));
    }
}
