package internal

/**
 * Adds arity to Function. renderFunctionType accepts this type.
 */
interface FunctionBase<out R>: Function<R> {
    /** The arity of the function. */
    val arity: Int
}
