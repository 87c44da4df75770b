package util.order

/**
 * Only the static type changes; one shared NaturalOrder serves every T.
 */
@Suppress("UNCHECKED_CAST")
public fun <T : Comparable<in T>>naturalOrder(): Comparator<T> = NaturalOrder as Comparator<T>

/**
 * Compares two nullable values; null is less than any non-null value.
 */
public fun <T : Comparable<*>> compareValues(a: T?, b: T?): Int {
    // Same reference, including both null, is equal before any null ordering.
    if (a === b) return 0
    if (a == null) return -1
    if (b == null) return 1
    @Suppress("UNCHECKED_CAST")
    return (a as Comparable<Any>).compareTo(b)
}
