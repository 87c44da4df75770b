/*
 * Both functions always throw UnsupportedOperationException for local property references.
 */
package internal

internal fun failLocalProperty(): Nothing = throwLocalProperty()

internal fun throwLocalProperty(): Nothing {
    throw UnsupportedOperationException("Not supported for local property reference.")
}
