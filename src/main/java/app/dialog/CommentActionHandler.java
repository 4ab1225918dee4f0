package app.dialog;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;

import adapter.FeedAdapter;

import app.comments.CommentActionLambda;

import ixrerio.app.ixrerio.model.anime.AnimeComment;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

/**
 * The two-argument constructor always uses class id 3, while the three-argument one takes the id
 * from the caller. Id 3 wires the comment report dialog (layout 2131558468), id 1 the recharge
 * code dialog (layout 2131558467), id 4 hands the profile feed to its adapter.
 */
public final class CommentActionHandler implements Function1 {
    public final int kind;
    public final Object $callback;
    public final Object $comment;

    public CommentActionHandler(Function0 callback, AnimeComment comment) {
        this.kind = 3;
        this.$callback = callback;
        this.$comment = comment;
    }

    public CommentActionHandler(Object comment, int classId, Object callback) {
        this.kind = classId;
        this.$comment = comment;
        this.$callback = callback;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 1: {
                // $comment is the fragment, $callback the MultiActionHandler (class id 1) that
                // takes the number of unlocks the code bought.
                Dialog dialog = (Dialog) value;
                EditText codeInput = dialog.findViewById(ixrerio.app.ixrerio.R.id.b_code_input);
                dialog.findViewById(2131362078).setOnClickListener(new DialogDismissClickListener(dialog, 1));
                dialog.findViewById(2131362080).setOnClickListener(view -> {
                    String code = codeInput.getText().toString().trim();
                    // An empty code posts nothing.
                    if (!code.isEmpty()) {
                        new CommentActionLambda(code, dialog, this.$callback, 2).invoke();
                    }
                });
                dialog.setCancelable(true);
                dialog.show();
                return kotlin.Unit.INSTANCE;
            }
            case 4: {
                // The profile feed (ProfileFragment): the adapter shows the profile it is handed.
                ((ixrerio.app.ixrerio.ui.profile.ProfileFragment) this.$comment).showProfile((FeedAdapter) this.$callback, (ixrerio.app.ixrerio.model.user.profile.ProfileModel) value);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                // The comment report dialog: same views as the episode report dialog. The chosen
                // reason is the checked position in the group; submit dismisses, runs the callback
                // (stores the reported id) and posts the report (commentDialogJob).
                Dialog dialog = (Dialog) value;
                RadioGroup reasonGroup = dialog.findViewById(2131362657);
                dialog.findViewById(2131362078).setOnClickListener(new DialogDismissClickListener(dialog, 2));
                dialog.findViewById(2131362080).setOnClickListener(view -> {
                    kotlin.jvm.internal.Ref.IntRef selected = new kotlin.jvm.internal.Ref.IntRef();
                    selected.element = -1;
                    int checkedId = reasonGroup.getCheckedRadioButtonId();
                    for (int index = 0; index < reasonGroup.getChildCount(); index++) {
                        if (reasonGroup.getChildAt(index).getId() == checkedId) {
                            selected.element = index;
                        }
                    }
                    if (selected.element == -1) {
                        toast.Toasts.show("Tolong pilih alasan report", -1);
                    } else {
                        DialogJobsKt.launchCommentReport(dialog, (Function0) this.$callback, (AnimeComment) this.$comment, selected);
                    }
                });
                dialog.setCancelable(true);
                dialog.show();
                return kotlin.Unit.INSTANCE;
            }
        }
    }

}
