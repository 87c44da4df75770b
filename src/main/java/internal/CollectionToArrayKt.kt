/*
 * Copies a collection into an object array while coping with a size that changes during iteration:
 * the array starts at the reported size, grows by about half when more elements arrive and is
 * trimmed when fewer do. An empty collection yields the shared empty array.
 */
package internal

private val EMPTY_ARRAY  = arrayOfNulls<Any>(0)

internal fun toArray(collection: Collection<*>): Array<Any?> {
    val size = collection.size
    if (size == 0) return EMPTY_ARRAY
    val iterator = collection.iterator()
    if (!iterator.hasNext()) return EMPTY_ARRAY
    var result = arrayOfNulls<Any>(size)
    var i = 0
    while (true) {
        result[i++] = iterator.next()
        // When the array is full and another element follows, it grows; for example, at i = 10 it
        // becomes (10*3+1) ushr 1 = 15 slots.
        if (i >= result.size) {
            if (!iterator.hasNext()) return result
            // more elements were added, grow the array by about half
            var newSize = (i * 3 + 1) ushr 1
            if (newSize <= i) {
                // overflow: use the largest allowed size
                if (i >= 2147483645) throw OutOfMemoryError()
                newSize = 2147483645
            }
            result = result.copyOf(newSize)
        }
        else if (!iterator.hasNext()) return result.copyOf(i)
    }
}

internal fun toArrayWithBuffer(collection: Collection<*>, result: Array<Any?>): Array<Any?> {
    val size = collection.size
    if (size == 0) {
        if (result.isNotEmpty())
            result[0] = null
        return result
    }

    val iterator = collection.iterator()
    if (!iterator.hasNext()) {
        if (result.isNotEmpty())
            result[0] = null
        return result
    }

    var re: Array<Any?>
    if (size <= result.size) {
        re = result
    } else {
        // The new array keeps the runtime component type of result, so a String[] buffer yields a
        // String[].
        re = java.lang.reflect.Array.newInstance(result.javaClass.componentType, size) as Array<Any?>
    }

    var i = 0
    while (true) {
        re[i++] = iterator.next()
        if (i >= re.size) {
            if (!iterator.hasNext()) return re
            // more elements were added, grow the array by about half
            var newSize = (i * 3 + 1) ushr 1
            if (newSize <= i) {
                // overflow: use the largest allowed size
                if (i >= 2147483645) throw OutOfMemoryError()
                newSize = 2147483645
            }
            re = re.copyOf(newSize)
        }
        else if (!iterator.hasNext()) {
            // When the caller's array has spare room, a null marks the end; for example, three
            // elements in a five-slot buffer set slot 3 to null.
            if (re === result) {
                // shortcut when we can return the original array
                result[i] = null
                return result
            }
            return re.copyOf(i)
        }
    }
}
