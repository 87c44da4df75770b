/*
 * Function type taking three parameters, called through its invoke operator.
 */
package func

interface TriFunction<in P1, in P2, in P3, out R>: Function<R> {
    operator fun invoke(p1: P1, p2: P2, p3: P3): R
}
