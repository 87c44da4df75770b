package func

/**
 * Declares no invoke of its own; only its type parameters and the Function supertype exist
 * here.
 */
interface PentaFunction<in P1, in P2, in P3, in P4, in P5, out R>: Function<R>
