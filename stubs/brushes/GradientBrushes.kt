// Facade for Compose's Brush.Companion as the shrinker named it (brushes.GradientBrushes): horizontalGradient of the boxed colours (graphics.ColorValue) the glue lists.
package brushes

import androidx.compose.ui.graphics.Brush
import graphics.ColorValue

object GradientBrushes {
    @JvmStatic
    fun horizontalGradient(colors: List<ColorValue>): Brush = Brush.horizontalGradient(colors.map { it.color })
}
