package internal

/**
 * Adds arity to base.AnyFunction. renderFunctionType accepts this type.
 */
interface FunctionBase<out R>: base.AnyFunction<R> {
    /** The arity of the function. */
    val arity: Int
}
