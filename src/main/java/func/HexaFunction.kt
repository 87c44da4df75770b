package func

/**
 * Carries type parameters only; like PentaFunction, it adds no invoke member to Function.
 */
interface HexaFunction<in P1, in P2, in P3, in P4, in P5, in P6, in P7, out R>: Function<R>
