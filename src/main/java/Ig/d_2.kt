package Ig

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds

/** Static state and helpers the shrinker merged under this name. */
object d_2 {

    /** Whether the calendar data in place is a downloaded version other than the one bundled with the app. */
    @JvmField
    var g: Boolean = false

    /** Whether two calendar data versions are the same; two nulls count as the same. */
    @JvmStatic
    fun x0(first: String?, second: String?): Boolean = first == second

    /** Compose's clipToBounds of [modifier], as the shrinker outlined it here. */
    @JvmStatic
    fun e0(modifier: Modifier): Modifier = modifier.clipToBounds()
}
