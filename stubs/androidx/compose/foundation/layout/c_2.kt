// Stand-in for Compose foundation's size modifiers as the shrinker outlined them under
// androidx.compose.foundation.layout.c_2 (SizeKt): t = wrapContentHeight(), e = fillMaxWidth(fraction),
// g = height(dp), v = wrapContentWidth().
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object c_2 {
    @JvmStatic
    fun t(modifier: Modifier): Modifier = modifier.wrapContentHeight()

    /** v = wrapContentWidth(). */
    @JvmStatic
    fun v(modifier: Modifier): Modifier = modifier.wrapContentWidth()

    @JvmStatic
    fun e(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)

    @JvmStatic
    fun g(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

    /** c = fillMaxSize(), b = fillMaxHeight(). */
    @JvmField
    val c: Modifier = Modifier.fillMaxSize()

    @JvmField
    val b: Modifier = Modifier.fillMaxHeight()

    /** n = size(dp), r = width(dp). */
    @JvmStatic
    fun n(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

    @JvmStatic
    fun r(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)
}
