/*
 * Iterates an array in order, advancing index once per next() call.
 */
package runtime

public class ArrayIterator<T>(val array: Array<T>) : Iterator<T> {
    private var index = 0
    public override fun hasNext(): Boolean = index < array.size
    public override fun next(): T {
        try {
            return array[index++]
        } catch (e: ArrayIndexOutOfBoundsException) {
            // Undoes the increment so a failed call leaves the index unchanged.
            index--
            throw NoSuchElementException(e.message)
        }
    }
}
