// Stand-ins for a library's timed object (the library is not identified) as the helpers merged into app.compose.util.AppUiHelpers zero it: DurationTarget takes a duration, a delay and an offset; DurationValue is kotlin.time.Duration.
package app.timing

import kotlin.time.Duration

typealias DurationValue = Duration

interface DurationTarget {
    fun setDuration(duration: Duration)

    fun setDelay(delay: Duration)

    fun setOffset(offset: Duration)
}
