package app.storage;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import w8.r_2;
import w8.y_2;

public final class StorageMigrateState extends ContinuationImpl {
    public Object result;
    public r_2 firstResource;
    public final FileWriteScope owner;
    public r_2 secondResource;
    public y_2 target;
    public int label;

    public StorageMigrateState(FileWriteScope fileWriteScope, ContinuationImpl completion) {
        super(completion);
        this.owner = fileWriteScope;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // Sign bit marks a resumed call. write is re-entered with null and continues from the
        // saved label and resources.
        this.label |= Integer.MIN_VALUE;
        return this.owner.write(null, this);
    }
}
