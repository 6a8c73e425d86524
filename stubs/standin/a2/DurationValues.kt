// Stand-in for kotlin.time.Duration's static side as the duration parser merged into
// android.support.v4.media.a_2 (the standard library's own parseDuration) uses it: durations as
// their raw packed longs (nanoseconds shifted left, or milliseconds shifted left plus one).
package standin.a2

import android.support.v4.media.a_2
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.nanoseconds

object DurationValues {
    private const val MAX_MILLIS = 4611686018427387903L

    @JvmField
    val INFINITE: Long = a_2.packLongDuration(MAX_MILLIS)

    private fun decode(raw: Long): Duration =
        if (raw and 1L == 0L) (raw shr 1).nanoseconds else (raw shr 1).milliseconds

    private fun encode(duration: Duration): Long = when {
        duration.isInfinite() -> a_2.packLongDuration(if (duration.isPositive()) MAX_MILLIS else -MAX_MILLIS)
        else -> {
            val nanos = duration.inWholeNanoseconds
            if (-4611686018426999999L <= nanos && nanos < 4611686018427000000L) a_2.packDurationNanos(nanos)
            else a_2.packLongDuration(duration.inWholeMilliseconds)
        }
    }

    @JvmStatic
    fun plus(first: Long, second: Long): Long = encode(decode(first) + decode(second))
}
