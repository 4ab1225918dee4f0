/*
 * Continuation for StorageConnection.run that holds its flag, scope and connection locals. A
 * resume stores the outcome, sets label's sign bit and re-enters run with this state.
 */
package app.storage;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StorageRunState extends ContinuationImpl {
    public boolean flag;
    public FileReadScope scope;
    public StorageConnection connection;
    public final StorageConnection owner;
    public Object result;
    public int label;

    public StorageRunState(StorageConnection connection, ContinuationImpl completion) {
        super(completion);
        this.owner = connection;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        return this.owner.run(null, this);
    }
}
