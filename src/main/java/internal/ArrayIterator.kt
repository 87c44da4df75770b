/*
 * Iterates an array in order; reading past the end throws NoSuchElementException and leaves index
 * where it was.
 */
package internal

internal class ArrayIterator<T>(val array: Array<T>) : Iterator<T> {
    private var index = 0
    override fun hasNext() = index < array.size

    override fun next() = try { array[index++] } catch (e: ArrayIndexOutOfBoundsException) { index--; throw NoSuchElementException(e.message) }
}
