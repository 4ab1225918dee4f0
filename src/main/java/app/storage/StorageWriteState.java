/*
 * Continuation for StorageConnection.write that keeps its data, path, value and connection between
 * suspensions. Resuming saves the outcome, sets label's sign bit and calls write again with this
 * state.
 */
package app.storage;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import okio.Path;

public final class StorageWriteState extends ContinuationImpl {
    public Object data;
    public Path path;
    public Object value;
    public final StorageConnection owner;
    public Object result;
    public int label;
    public StorageConnection connection;

    public StorageWriteState(StorageConnection connection, ContinuationImpl completion) {
        super(completion);
        this.owner = connection;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        this.result = outcome;
        this.label |= Integer.MIN_VALUE;
        return this.owner.write(null, this);
    }
}
