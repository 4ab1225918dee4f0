/*
 * Continuation that carries FileReadScope.readSnapshot's scope and BufferedSource across
 * suspensions. Resuming records the outcome, sets label's sign bit and calls readSnapshot again
 * with this state.
 */
package app.storage;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import okio.BufferedSource;

public final class StorageReadState extends ContinuationImpl {
    public FileReadScope scope;
    public final FileReadScope owner;
    public BufferedSource source;
    public Object result;
    public int label;

    public StorageReadState(FileReadScope fileReadScope, ContinuationImpl completion) {
        super(completion);
        this.owner = fileReadScope;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        return FileReadScope.readSnapshot(this.owner, this);
    }
}
