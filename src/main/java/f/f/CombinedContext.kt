/*
 * Coroutine context stored as a left-leaning chain. Each node holds one element plus everything
 * added before it in left, and the chain ends in a context that is not a CombinedContext. Lookup,
 * size and equality loop from the newest element back to the oldest. fold recurses into left
 * first, so it visits elements oldest first.
 */
package f.f

import java.io.Serializable
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * A context built from a [left] context and one [element] added to it.
 */
class CombinedContext(
        val left: CoroutineContext,
        val element: CoroutineContext.Element
): CoroutineContext, Serializable {

    override operator fun <E: CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? {
        var cur = this
        while (true) {
            cur.element[key]?.let { return it }
            val next = cur.left
            if (next is CombinedContext) {
                cur = next
            } else {
                // The tail is not a CombinedContext, so its own get gives the final answer and
                // ends the loop.
                return next[key]
            }
        }
    }

    override fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R): R =
            operation(left.fold(initial, operation), element)

    override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext {
        // When this node's element matches the key, dropping the node leaves just left.
        element[key]?.let { return left }
        val newLeft = left.minusKey(key)
        return when {
            newLeft === left -> this
            // An unchanged left returns this, and an empty left collapses to the lone element. For
            // example, removing A from [A, B] yields B itself rather than a new node.
            newLeft === EmptyCoroutineContext -> element
            else -> CombinedContext(newLeft, element)
        }
    }

    fun size(): Int {
        var cur = left
        // Counting starts at 2 for this node's element and the tail, and each further
        // CombinedContext in left adds one. For example, [A, B, C] gives 3.
        var size = 2
        while (true) {
            if (cur !is CombinedContext) return size
            size++
            cur = cur.left
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CombinedContext || other.size() != size()) return false
        // every element of this context must be found in the other one
        var cur = this
        while (true) {
            if (other[cur.element.key] != cur.element) return false
            val next = cur.left
            if (next is CombinedContext) {
                cur = next
            } else {
                // This treats the tail as a single Element. With equal sizes and every element
                // found by key, both contexts hold the same elements.
                next as CoroutineContext.Element
                return other[next.key] == next
            }
        }
    }

    override fun hashCode(): Int = left.hashCode() + element.hashCode()

    override fun toString(): String = "[" +
            fold("") { acc, element -> if (acc.isEmpty()) element.toString() else "$acc, $element" } +
            "]"
}
