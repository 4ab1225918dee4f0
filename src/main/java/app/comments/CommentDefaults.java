package app.comments;

/** A marker read by DialogActionHandler (id 0); reading it only initializes this class. */
public final class CommentDefaults {
    public static int defaultValue;

    private CommentDefaults() {
    }
}
