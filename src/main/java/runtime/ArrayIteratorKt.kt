/*
 * Lets any Array be iterated through a fresh ArrayIterator over it.
 */
package runtime

public fun <T> Array<T>.iterator(): Iterator<T> = ArrayIterator(this)
