/*
 * Wraps a Java class as a ClassHolder; equality and hashing use only jClass, not moduleName.
 */
package runtime

class ClassReference(
        override val jClass: Class<*>, val moduleName: String
) : ClassHolder {
    override fun equals(other: Any?): Boolean = other is ClassReference && jClass == other.jClass

    override fun hashCode(): Int = jClass.hashCode()

    override fun toString(): String = "$jClass (Kotlin reflection is not available)"
}
