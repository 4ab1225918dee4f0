/*
 * Function reference object that forwards a single numeric argument to seekBy on a bound
 * PlayerFragment receiver. It always passes false as the first argument.
 */
package app.player;

import java.io.Serializable;
import kotlin.jvm.internal.FunctionBase;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function1;

public final class SeekFunctionAdapter implements Function1, FunctionBase, Serializable {
    public final Object receiver;

    public SeekFunctionAdapter(Object obj) {
        this.receiver = obj;
    }

    /**
     * Two adapters are equal when their receivers are equal under Intrinsics.areEqual, which also
     * treats two null receivers as equal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SeekFunctionAdapter)) {
            return false;
        }
        SeekFunctionAdapter seekFunctionAdapter = (SeekFunctionAdapter) obj;
        seekFunctionAdapter.getClass();
        return Intrinsics.areEqual(this.receiver, seekFunctionAdapter.receiver) && PlayerFragment.class.equals(PlayerFragment.class);
    }

    @Override
    public final int getArity() {
        return 1;
    }

    @Override
    public final int hashCode() {
        // combines the receiver and owner class with fixed hashes of the referenced function
        return (((((PlayerFragment.class.hashCode() + ((this.receiver != null ? this.receiver.hashCode() : 0) * 31)) * 31 + 3526264) * 31 + 777462605) * 31 + 1237) * 31 + 1) * 31;
    }

    /**
     * Any Number works as the argument, so invoke(Integer 5000) becomes seekBy(false, 5000L). A
     * non-Number argument, or a receiver that is not a PlayerFragment, throws ClassCastException.
     */
    @Override
    public final Object invoke(Object obj) {
        ((PlayerFragment) this.receiver).seekBy(false, ((Number) obj).longValue());
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final String toString() {
        return Reflection.renderLambdaToString(this);
    }
}
