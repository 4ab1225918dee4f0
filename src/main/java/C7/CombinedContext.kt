/*
 * Stores a coroutine context as a left-leaning chain of nodes, each pairing one element with
 * everything added before it. Lookups and removals walk from the newest element toward the oldest.
 * plus hands each incoming element to ContextFolds.addElement, which drops any entry with the same
 * key before linking the new one, so a key appears at most once. Nodes are never changed, so plus
 * and minusKey build new nodes and share the unchanged tails.
 */
package C7

import java.io.Serializable
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.CoroutineContext.Element
import kotlin.coroutines.CoroutineContext.Key
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Immutable chain: element is the newest entry, left holds all earlier ones.
 */
class CombinedContext(
    @JvmField val element: Element,
    @JvmField val left: CoroutineContext
) : CoroutineContext, Serializable {
    /**
     * For CombinedContext(c, CombinedContext(b, a)), a lookup of a's key checks c, then b, then
     * asks a itself; null comes back only when every node and the final left lack the key.
     */
    override operator fun <E : Element> get(key: Key<E>): E? {
        var cur = this
        while (true) {
            // A loop rather than recursion keeps long chains off the stack; the first left that is
            // not a CombinedContext answers the rest.
            cur.element[key]?.let { return it }
            val next = cur.left
            if (next is CombinedContext) {
                cur = next
            } else return next[key]
        }
    }

    /**
     * Left folds first, so elements are visited oldest to newest.
     */
    override fun <R> fold(initial: R, operation: (R, Element) -> R): R =
        operation(left.fold(initial, operation), element)

    /**
     * An empty argument returns this unchanged. Otherwise the elements of context are folded in
     * one at a time, oldest first, so each one replaces any same-key entry already in the chain.
     */
    override fun plus(context: CoroutineContext): CoroutineContext =
        if (context === EmptyCoroutineContext) this else context.fold(this, ContextFolds.addElement)

    /**
     * If left comes back unchanged this node is reused; an empty left leaves just element.
     */
    override fun minusKey(key: Key<*>): CoroutineContext =
        element[key]?.let { left } ?: left.minusKey(key).let {
            if (it === left) this
            else if (it === EmptyCoroutineContext) element
            else CombinedContext(element, it)
        }


    /**
     * Starts at 2: this element plus the final left that is not a CombinedContext.
     * CombinedContext(c, CombinedContext(b, a)) gives 3.
     */
    private fun size(): Int {
        var cur = this
        var size = 2
        while (true) {
            cur = cur.left as? CombinedContext ?: return size
            size++
        }
    }


    /**
     * Compares the stored element, not only the key: an element with the same key but a different
     * value counts as absent.
     */
    private fun contains(element: Element): Boolean = this[element.key] == element


    /**
     * Checks each element of context, newest to oldest, by key lookup in this, and returns false
     * on the first miss.
     */
    @Suppress("UNCHECKED_CAST")
    private fun containsAll(context: CombinedContext): Boolean {
        var cur = context
        while (true) {
            if (!contains(cur.element)) return false
            val next = cur.left
            // The innermost left is taken to be a single Element.
            if (next is CombinedContext) cur = next else return contains(next as Element)
        }
    }

    /**
     * Order is ignored: equal sizes and every element of this found in other.
     */
    override fun equals(other: Any?): Boolean =
        this === other || other is CombinedContext && other.size() == size() && other.containsAll(this)

    /**
     * Recursing down left adds up every element's hash, and addition ignores order, which agrees
     * with equals ignoring order.
     */
    override fun hashCode(): Int = left.hashCode() + element.hashCode()

    /**
     * Elements come out oldest first: CombinedContext(c, CombinedContext(b, a)) prints as [a, b,
     * c], because fold runs left before element and joinNames adds a comma only after the first
     * name.
     */
    override fun toString(): String =
        "[" + fold("", ContextFolds.joinNames) + "]"
}
