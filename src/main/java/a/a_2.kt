package a

import androidx.compose.material.icons.automirrored.filled.ArrowBack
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

    /** material-icons' Icons.AutoMirrored.Filled.ArrowBack, wrapped as the icon facades take it. */
    @JvmStatic
    fun C(): y0.f_2 = y0.f_2(androidx.compose.material.icons.Icons.AutoMirrored.Filled.ArrowBack)
}
