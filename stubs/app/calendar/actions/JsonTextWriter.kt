// Stand-in for kotlinx.serialization's JsonToStringWriter (internal there) as the JSON writer merged
// by the shrinker into flightsearch.tasks.ActionDispatcher uses it: the char buffer (array), the
// count written (size), appending text, and growing the buffer.
package app.calendar.actions

class JsonTextWriter {
    @JvmField
    var array: CharArray = CharArray(128)

    @JvmField
    var size: Int = 0

    fun write(text: String) {
        val length = text.length
        if (length == 0) return
        ensureTotalCapacity(size, length)
        text.toCharArray(array, size, 0, length)
        size += length
    }

    /** Makes room for additional chars after oldSize; gives back oldSize. */
    fun ensureTotalCapacity(oldSize: Int, additional: Int): Int {
        val newSize = oldSize + additional
        if (array.size <= newSize) {
            array = array.copyOf(newSize.coerceAtLeast(oldSize * 2))
        }
        return oldSize
    }

    override fun toString(): String = String(array, 0, size)
}
