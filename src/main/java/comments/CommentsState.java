package comments;

/** A marker read by DismissDialogCoroutine; reading it only initializes this class. */
public final class CommentsState {
    public static int counter;

    private CommentsState() {
    }
}
