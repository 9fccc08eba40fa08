/*
 * Walks an Int progression from first toward last by step. hasNext starts false when step points
 * away from last, so such progressions yield nothing.
 */
package app.ranges

internal class IntProgressionIterator(
    first: Int,
    last: Int,
    private val step: Int
) : IntIterator() {
    private val last = last
    private var hasNext: Boolean = if (step > 0) first <= last else first >= last
    private var next = if (hasNext) first else last

    override fun hasNext(): Boolean = hasNext

    override fun nextInt(): Int {
        val value = next
        // Returning last turns hasNext off, so the call after it throws.
        if (value == last) {
            if (!hasNext) throw kotlin.NoSuchElementException()
            hasNext = false
        } else {
            next += step
        }
        return value
    }
}
