package util.order

/**
 * A comparator that sorts comparable objects in natural order.
 */
public object NaturalOrder : Comparator<Comparable<Any>> {
    override fun compare(a: Comparable<Any>, b: Comparable<Any>): Int = a.compareTo(b)

    /**
     * Returns the shared ReverseOrder object, so reversing twice yields NaturalOrder again.
     */
    override fun reversed(): Comparator<Comparable<Any>> = ReverseOrder
}
