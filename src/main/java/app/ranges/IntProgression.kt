package app.ranges

/**
 * The values from [first] by [step] up to [last], the last value reachable from [first] by whole
 * steps that does not pass endInclusive (1..8 by 3 gives 1, 4, 7).
 */
public open class IntProgression(start: Int, endInclusive: Int, public val step: Int) : Iterable<Int> {
    public val first: Int = start

    public val last: Int = when {
        step > 0 && start < endInclusive -> endInclusive - differenceModulo(endInclusive, start, step)
        step < 0 && start > endInclusive -> endInclusive + differenceModulo(start, endInclusive, -step)
        else -> endInclusive
    }

    override fun iterator(): IntIterator = IntProgressionIterator(first, last, step)

    /** (a - b) mod c for a positive c, without overflowing on a - b. */
    private fun differenceModulo(a: Int, b: Int, c: Int): Int = mod(mod(a, c) - mod(b, c), c)

    private fun mod(a: Int, b: Int): Int = (a % b).let { if (it >= 0) it else it + b }
}
