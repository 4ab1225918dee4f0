package app.common

import java.util.concurrent.atomic.AtomicBoolean

/**
 * A holder of one shared mutable value; kind 28 (a scope's closed flag) holds an AtomicBoolean
 * that starts false.
 */
class ValueHolder(val kind: Int) {
    val value: Any = AtomicBoolean(false)
}
