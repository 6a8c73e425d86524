package Vh

import kotlin.time.Duration

/**
 * The kotlin.time Duration statics that the calendar event expansion calls from Java under this
 * shrunk name; a Duration travels as its raw long there.
 */
object a_2 {
    /** Read before each duration is built, where the code touched the Duration companion; unused. */
    @JvmField
    val d: Int = 0

    /** The whole milliseconds of [duration]. */
    @JvmStatic
    @JvmName("c")
    fun c(duration: Duration): Long = duration.inWholeMilliseconds
}
