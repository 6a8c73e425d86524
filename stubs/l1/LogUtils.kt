// Stand-in for accompanist's SystemUiController.setSystemBarsColor as the shrinker (mis)named it (l1.LogUtils.setColor: target, packed colour), as ui.theme's colour effects set the system bars.
package l1

import androidx.compose.ui.graphics.Color
import p6.EffectTarget

object LogUtils {
    @JvmStatic
    fun setColor(target: EffectTarget, color: Long) = target.controller.setSystemBarsColor(Color(color.toULong()))
}
