package app.ranges

/**
 * A closed range of values of type `T`.
 */
public interface ClosedRange<T: Comparable<T>> {
    /** Minimum value in the range. */
    public val start: T

    /** Maximum value in the range (inclusive). */
    public val endInclusive: T


    /** Checks whether the range is empty. */
    public fun isEmpty(): Boolean = start > endInclusive

    /**
     * Checks whether the specified [value] belongs to the range.
     */
    public operator fun contains(value: T): Boolean = value >= start && value <= endInclusive
}
