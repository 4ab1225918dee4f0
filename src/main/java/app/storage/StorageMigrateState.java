/*
 * Continuation that keeps FileWriteScope.write's locals, two Closeables and a BufferedSink, across
 * suspensions. On resume, invokeSuspend stores the outcome, sets label's sign bit to mark a
 * resumption and re-enters write with this state.
 */
package app.storage;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.io.Closeable;
import okio.BufferedSink;

public final class StorageMigrateState extends ContinuationImpl {
    public Object result;
    public Closeable firstResource;
    public final FileWriteScope owner;
    public Closeable secondResource;
    public BufferedSink target;
    public int label;

    public StorageMigrateState(FileWriteScope fileWriteScope, ContinuationImpl completion) {
        super(completion);
        this.owner = fileWriteScope;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        return this.owner.write(null, this);
    }
}
