package android.support.v4.media.session

import java.text.SimpleDateFormat
import java.util.Arrays
import java.util.Calendar
import java.util.Locale

/**
 * Static helpers that the shrinker merged under this name: date keys and small collection calls
 * (not the support library's media session code).
 */
object a_2 {
    /** [calendar]'s time written with [pattern] ("yyyyMMdd" and the like), in US digits. */
    @JvmStatic
    fun O(calendar: Calendar, pattern: String): String =
        SimpleDateFormat(pattern, Locale.US).format(calendar.time)

    /** A calendar of the default zone set to [timeInMillis]. */
    @JvmStatic
    fun y0(timeInMillis: Long): Calendar = Calendar.getInstance().apply { this.timeInMillis = timeInMillis }

    /** The values as an int array. */
    @JvmStatic
    fun d(values: Collection<Int>): IntArray = values.toIntArray()

    /** Arrays.binarySearch of [key] in the sorted [values]: its index, or below 0 when absent. */
    @JvmStatic
    fun b0(values: IntArray, key: Int): Int = Arrays.binarySearch(values, key)
}
