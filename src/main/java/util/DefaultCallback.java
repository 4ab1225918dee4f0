/*
 * A Function0 that does nothing when invoked and returns Unit, for Java code that must pass a
 * no-argument Kotlin callback.
 */
package util;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** A callback with nothing to do (the player's episode change needs no follow-up). */
public final class DefaultCallback implements Function0<Unit> {
    public final int kind;

    public DefaultCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }
}
