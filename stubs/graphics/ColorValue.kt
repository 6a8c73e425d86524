// Stand-in for Compose's Color boxed (a value class, which Java can't construct), as the shrinker named it graphics.ColorValue: a packed colour ([value]); standardTint = the icons' usual tint, Color.Unspecified (the content colour).
package graphics

import androidx.compose.ui.graphics.Color

class ColorValue(@JvmField val value: Long) {
    val color: Color get() = Color(value.toULong())

    companion object {
        @JvmField
        val standardTint: Long = Color.Unspecified.value.toLong()
    }
}
