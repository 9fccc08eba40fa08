package runtime

// Largest size the copied array is allowed to grow to
private const val MAX_SIZE = Int.MAX_VALUE - 2

/**
 * One shared zero-length array is returned for every empty result, so nothing new is allocated.
 */
private val EMPTY = arrayOfNulls<Any>(0)

public fun Collection<*>.toArray(): Array<Any?> {
    val size = this.size
    if (size != 0) {
        val iterator = iterator()
        // A nonzero size whose iterator yields nothing still returns the shared empty array.
        if (iterator.hasNext()) {
            var result = arrayOfNulls<Any>(size)
            var index = 0
            while (true) {
                // The reported size is only a starting capacity; the iterator decides how many
                // elements are copied.
                result[index++] = iterator.next()
                if (index >= result.size) {
                    if (!iterator.hasNext()) {
                        return result
                    }
                    // More elements than the reported size: grow the array by about half
                    var newSize = (index * 3 + 1) ushr 1
                    // Above about 1.43 billion the tripled value wraps past 32 bits and is no
                    // larger than index, so the size is capped at MAX_SIZE instead.
                    if (newSize <= index) {
                        if (index >= MAX_SIZE) {
                            // The array is already at the cap and cannot grow further.
                            throw OutOfMemoryError()
                        }
                        newSize = MAX_SIZE
                    }
                    result = result.copyOf(newSize)
                } else if (!iterator.hasNext()) {
                    // Fewer elements than the reported size: trim the array
                    return result.copyOf(index)
                }
            }
        }
    }
    return EMPTY
}

/**
 * Copies into the caller's array when it can hold every element, and otherwise into a new array of
 * the same component type.
 */
public fun Collection<*>.toArray(array: Array<Any?>): Array<Any?> {
    val size = this.size
    if (size == 0) {
        if (array.isNotEmpty()) {
            // For an empty collection, only the first slot is nulled so the caller sees no
            // elements; the rest of the array is untouched.
            array[0] = null
        }
        return array
    }
    val iterator = iterator()
    if (!iterator.hasNext()) {
        if (array.isNotEmpty()) {
            array[0] = null
        }
        return array
    }

    // Reuse the given array when it is big enough, else allocate one of the same runtime type
    @Suppress("UNCHECKED_CAST")
    var result: Array<Any?> = if (size <= array.size) array else java.lang.reflect.Array.newInstance(array.javaClass.componentType, size) as Array<Any?>
    var index = 0
    while (true) {
        result[index++] = iterator.next()
        if (index >= result.size) {
            if (!iterator.hasNext()) {
                return result
            }
            // More elements than the reported size: grow the array by about half
            var newSize = (index * 3 + 1) ushr 1
            if (newSize <= index) {
                if (index >= MAX_SIZE) {
                    throw OutOfMemoryError()
                }
                newSize = MAX_SIZE
            }
            // If the caller's array had to grow, it has already been partly written, but a new
            // array is returned.
            result = result.copyOf(newSize)
        } else if (!iterator.hasNext()) {
            // Only the caller's array gets the null end marker; an array allocated here is trimmed
            // instead.
            if (result === array) {
                // Mark the end of the copied elements in the caller's array
                array[index] = null
                return array
            }
            return result.copyOf(index)
        }
    }
}
