// Stand-in for Compose foundation's padding modifiers as the shrinker outlined them under
// androidx.compose.foundation.layout.a_2 (PaddingKt): l = padding(horizontal, vertical), m = the same
// with a default-argument mask (1: horizontal left at 0, 2: vertical left at 0), k = padding(all).
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object a_2 {
    @JvmStatic
    fun l(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
        modifier.padding(horizontal = horizontal.dp, vertical = vertical.dp)

    @JvmStatic
    fun m(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
        l(modifier, if (mask and 1 != 0) 0f else horizontal, if (mask and 2 != 0) 0f else vertical)

    /** k = padding(all). */
    @JvmStatic
    fun k(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

    /** g = height(IntrinsicSize.Min). */
    @JvmStatic
    fun g(modifier: Modifier): Modifier = modifier.height(IntrinsicSize.Min)
}
