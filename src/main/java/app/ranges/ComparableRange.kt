package app.ranges

/**
 * A range of values of type `T` that is comparable.
 */
public interface ComparableRange<T : Comparable<T>> : ClosedRange<T> {


    /**
     * Checks whether the range is empty.
     */
    public override fun isEmpty(): Boolean

    /**
     * Implementations must supply this and isEmpty; redeclaring isEmpty here drops the ClosedRange
     * default.
     */
    public fun lessThanOrEquals(a: T, b: T): Boolean
}
