package app.comments;

import recycler.ItemAdapter;
import recycler.ItemHolder;

import android.view.ViewGroup;

import java.util.List;

import np.dcc.protect.EntryPoint;

import app.billing.BillingViewModel;

import app.player.ContentPusher;
import app.player.EpisodeDownloadAction;
import app.player.PlayerCallback;
import app.player.SeekFunctionAdapter;
import app.player.UserOrEpisodeHandler;

import kotlin.collections.EmptyList;

import kotlinx.coroutines.Job;

import core.ValueHolder;

import runtime.ParamChecks;

import ixrerio.app.ixrerio.model.anime.AnimeComment;
import ixrerio.app.ixrerio.model.anime.EpisodeDetail;
import ixrerio.app.ixrerio.model.app.ReportedComments;

/**
 * Adapter for the comment list. It holds the episode, the reported comments and the callbacks that
 * rows and the input field hand their actions to.
 */
public final class CommentAdapter extends ItemAdapter {
    public ValueHolder activeStream;
    public EpisodeDetail episode;
    public CoroutineJob job;
    public ReportedComments reportedComments;
    /**
     * Typed as Object. It starts as the shared empty list, so it is never null before data
     * arrives.
     */
    public Object comments;
    public final PlayerCallback onDismiss;
    public final EpisodeDownloadAction onEditClick;
    public final UserOrEpisodeHandler onLoadMore;
    public final EpisodeDownloadAction onRefresh;
    public final PlayerCallback onReport;
    public final UserOrEpisodeHandler onReplyClick;
    public final ContentPusher onSendComment;
    public final SeekFunctionAdapter onSendReply;
    public final PlayerCallback viewState;

    static {
        EntryPoint.stub(18);
    }

    /**
     * Only billingViewModel and activeStream are null-checked. billingViewModel is not stored, and
     * a null there is reported under the name "mainViewModel".
     */
    public CommentAdapter(final BillingViewModel billingViewModel, final ValueHolder activeStream, final PlayerCallback playerCallback, final UserOrEpisodeHandler userOrEpisodeHandler, final UserOrEpisodeHandler userOrEpisodeHandler2, final ContentPusher contentPusher, final SeekFunctionAdapter seekFunctionAdapter, final PlayerCallback playerCallback2, final EpisodeDownloadAction episodeDownloadAction, final EpisodeDownloadAction episodeDownloadAction2, final PlayerCallback playerCallback3) {
        super();
        ParamChecks.checkNotNull("mainViewModel", billingViewModel);
        ParamChecks.checkNotNull("activeStream", activeStream);
        // Unlike the callbacks, activeStream stays reassignable after construction.
        this.activeStream = activeStream;
        this.onDismiss = playerCallback;
        this.onReplyClick = userOrEpisodeHandler;
        this.onLoadMore = userOrEpisodeHandler2;
        // EditorActionListener invokes onSendComment without a null check, so a null here fails on
        // the first send.
        this.onSendComment = contentPusher;
        this.onSendReply = seekFunctionAdapter;
        this.onReport = playerCallback2;
        this.onEditClick = episodeDownloadAction;
        this.onRefresh = episodeDownloadAction2;
        this.viewState = playerCallback3;
        this.comments = EmptyList.INSTANCE;
    }

    @Override
    public final native int b();

    @Override
    public final native int d(final int n);

    @Override
    public final native void i(final ItemHolder itemHolder, final int n);

    @Override
    public final native ItemHolder j(final ViewGroup viewGroup, final int n);

    public final native void o(final AnimeComment comment);

    public final native void p(final int n, int i);

    public final native void q(final List<AnimeComment> list);
}
