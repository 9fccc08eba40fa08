/*
 * Int range with step 1 that reads its bounds from the IntProgression fields first and last. Every
 * empty range equals every other empty range and hashes to -1, so EMPTY (1..0) equals, say, 5..2.
 */
package app.ranges

/**
 * A range of values of type `Int`.
 */
public class IntRange2 (
    start: Int,
    endInclusive: Int
    ) : IntProgression(start, endInclusive, 1.toInt()),
    ClosedRange<Int> {

    public override val start: Int get() = first
    public override val endInclusive: Int get() = last

    public companion object {
        /** An empty range of values of type Int. */
        public val EMPTY: IntRange2 = IntRange2(1.toInt(), 0.toInt())
    }

    public override operator fun contains(i: Int): Boolean = first <= i && i <= last

    public override fun isEmpty(): Boolean = first > last

    public override fun equals(other: Any?): Boolean {
        return other is IntRange2 && (isEmpty() && other.isEmpty() ||
                first == other.first && last == other.last)
    }
    public override fun hashCode(): Int {
        return if (isEmpty()) -1
        else {
            // For example, 2..5 hashes to 2*31+5 = 67.
            val toInt = first * 31
            toInt + last
        }

    }
    public override fun toString(): String = "$start..$endInclusive"
}
