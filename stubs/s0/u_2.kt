// Facade for Compose's Color boxing as the shrinker named it (s0.u_2): a = a packed colour as the Color value.
package s0

import androidx.compose.ui.graphics.Color

object u_2 {
    @JvmStatic
    fun a(packed: Long): Any = Color(packed.toULong())
}
