// Facade for Compose's Density as the shrinker named its conversion (h1.b_2.Q = Density.toPx of a dp), for the density the glue reads from the composition.
package h1

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

object b_2 {
    @JvmStatic
    fun Q(density: Any?, dp: Float): Float = with(density as Density) { dp.dp.toPx() }
}
