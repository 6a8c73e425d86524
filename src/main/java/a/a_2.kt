package a

import kotlin.time.Duration

/**
 * Library statics that the shrinker merged under this name, called from Java (a Duration
 * travels as its raw long there).
 */
object a_2 {
    /** Duration.parse: an ISO-8601 duration ("PT1H30M", "P1D") or the "1h 30m" form. */
    @JvmStatic
    @JvmName("I")
    fun I(text: String): Duration = Duration.parse(text)
}
