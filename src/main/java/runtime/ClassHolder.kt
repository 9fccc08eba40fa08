package runtime

/**
 * A reference that stands for a Java class.
 */
interface ClassHolder {
    val jClass: Class<*>
}
