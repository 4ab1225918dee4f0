package app.ads;

/**
 * Holds the state of HtmlResourceLoader.fetchHtml between suspensions.
 */
public final class StateContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public Object result;

    public int label;

    public StateContinuation(kotlin.coroutines.Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit of label marks a resume, so fetchHtml continues from the saved label.
        this.label |= Integer.MIN_VALUE;
        return HtmlResourceLoader.fetchHtml(null, null, this);
    }
}
