package app.comments;

import S1.Y_2;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import np.dcc.protect.EntryPoint;

import ixrerio.app.ixrerio.model.anime.AnimeComment;
import ixrerio.app.ixrerio.model.app.ReportedComments;
import ixrerio.app.ixrerio.model.user.AppUser;

import app.billing.CommentSubmitHandler;
import app.billing.MainActivityHandler;

/**
 * Item count, view type, attach, bind and create are native. Only the fields and the constructor
 * are defined in Java.
 */
public final class CommentAdapter2 extends S1.A_2 {
    public ArrayList items;
    public RecyclerView recyclerView;
    public ReportedComments reported;
    public final AppUser user;
    public final AnimeComment comment;
    public final MainActivityHandler onReply;
    public final CommentSubmitHandler onReport;
    public final M7.l onDismiss;
    public final M7.l onDelete;

    static {
        // This runs once, when the class is initialized, before any instance or native method is
        // used.
        EntryPoint.stub(19);
    }

    public CommentAdapter2(AppUser appUser, AnimeComment animeComment, MainActivityHandler mainActivityHandler, CommentSubmitHandler commentSubmitHandler, MainActivityHandler deleteHandler) {
        // Only the comment is checked for null. The user and the handlers are stored as given.
        N7.j_2.f("comment", animeComment);
        this.user = appUser;
        this.comment = animeComment;
        this.onReply = mainActivityHandler;
        this.onReport = commentSubmitHandler;
        // onDismiss is always null for instances built by this constructor.
        this.onDismiss = null;
        this.onDelete = deleteHandler;
    }

    @Override // S1.A_2
    public final native int b();

    @Override // S1.A_2
    public final native int d(int position);

    @Override // S1.A_2
    public final native void h(RecyclerView recyclerView);

    @Override // S1.A_2
    public final native void i(Y_2 holder, int position);

    @Override // S1.A_2
    public final native Y_2 j(ViewGroup viewGroup, int viewType);
}
