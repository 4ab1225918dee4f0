package app.dialog;

import np.dcc.protect.EntryPoint;

import ixrerio.app.ixrerio.model.anime.AnimeComment;

/**
 * b is native. The two-argument constructor always uses class id 3, while the three-argument one
 * takes the id from the caller.
 */
public final class CommentActionHandler implements M7.l {
    public final int $r8$classId;
    public final Object $callback;
    public final Object $comment;

    public CommentActionHandler(M7.a_2 callback, AnimeComment comment) {
        this.$r8$classId = 3;
        this.$callback = callback;
        this.$comment = comment;
    }

    public CommentActionHandler(Object comment, int classId, Object callback) {
        this.$r8$classId = classId;
        this.$comment = comment;
        this.$callback = callback;
    }

    @Override
    public final native Object b(Object value);

    static {
        EntryPoint.stub(30);
    }
}
