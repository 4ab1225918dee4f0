/*
 * Thin static wrappers, callable from Java, over Kotlin's filter and a copy into a new ArrayList.
 */
package collections

/** List helpers of the profile feed. */
object ListUtils {
    @JvmStatic
    fun <T> filter(list: Iterable<T>, predicate: (T) -> Boolean): List<T> = list.filter(predicate)

    @JvmStatic
    fun <T> toArrayList(list: Collection<T>): ArrayList<T> = ArrayList(list)
}
