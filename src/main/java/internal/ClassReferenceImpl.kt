/*
 * Wraps a Java class; equality and hash code depend only on jClass, so the module name plays no
 * part in comparison.
 */
package internal

internal class ClassReferenceImpl(override val jClass: Class<*>, moduleName: String) : ClassLike {
    override fun equals(other: Any?) = other is ClassReferenceImpl && jClass == other.jClass

    override fun hashCode(): Int {
        return jClass.hashCode()
    }

    override fun toString(): String {
        return jClass.toString() + " (Kotlin reflection is not available)"
    }
}
