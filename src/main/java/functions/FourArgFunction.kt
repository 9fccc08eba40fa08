package functions

/**
 * A function taking four arguments, contravariant in each argument type and covariant in its
 * result.
 */
public interface FourArgFunction<in P1, in P2, in P3, in P4, out R> : Function<R> {
    /** Invokes the function with the specified arguments. */
    public fun invoke(p1: P1, p2: P2, p3: P3, p4: P4): R
}
