/*
 * Editor-action listener for comment input fields that sends the typed text through one of two
 * adapters. Id 0 treats owner as a CommentAdapter2 and posts a reply through onSendReply; any
 * other id treats owner as a CommentAdapter and posts a comment through onSendComment. In both
 * cases the text is read, handed over with a ResultHandler, and then the field is cleared.
 */
package app.comments;

import androidx.recyclerview.widget.RecyclerView;

import android.view.KeyEvent;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;


import app.player.ContentPusher;
import app.ui.ResultHandler;

public final class EditorActionListener implements TextView.OnEditorActionListener {

    public final int id;
    public final RecyclerView.Adapter owner;

    public EditorActionListener(final RecyclerView.Adapter owner, final int id) {
        super();
        this.id = id;
        this.owner = owner;
    }

    @Override
    public final boolean onEditorAction(final TextView textView, final int n, final KeyEvent keyEvent) {
        switch (id) {
            default:
                // The cast throws ClassCastException if owner is not a CommentAdapter.
                final CommentAdapter commentAdapter = (CommentAdapter)this.owner;
                Intrinsics.checkNotNullParameter(commentAdapter, "this$0");
                // 4 is EditorInfo.IME_ACTION_SEND. In this branch the send action is consumed even
                // when the field is empty, and any other action returns false.
                if (n == 4) {
                    if (!textView.getText().toString().isEmpty()) {
                        try {
                            textView.clearFocus();
                        }
                        catch (final Exception ex) {}
                        final ContentPusher onSendComment = commentAdapter.onSendComment;
                        // The text is read before setText("") clears the field; reversing the two
                        // would send an empty string.
                        final String string = textView.getText().toString();
                        final ResultHandler onCommentPosted = new ResultHandler(commentAdapter, 2);
                        onSendComment.invoke(string, onCommentPosted);
                        textView.setText("");
                    }
                    return true;
                }
                return false;
            case 0:
                final CommentAdapter2 commentAdapter2 = (CommentAdapter2)this.owner;
                Intrinsics.checkNotNullParameter(commentAdapter2, "this$0");
                // Unlike the other branch, an empty field returns false here, leaving the send
                // action unhandled.
                if (n == 4 && !textView.getText().toString().isEmpty()) {
                    textView.clearFocus();
                    final String string2 = textView.getText().toString();
                    final ResultHandler onReplyPosted = new ResultHandler(commentAdapter2, 1);
                    commentAdapter2.onSendReply.invoke(string2, onReplyPosted);
                    textView.setText("");
                    return true;
                }
                return false;
        }
    }
}
