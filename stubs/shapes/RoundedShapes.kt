// Facade for Compose foundation's RoundedCornerShapeKt as the shrinker named it (shapes.RoundedShapes): rounded = RoundedCornerShape of a corner size in dp.
package shapes

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

object RoundedShapes {
    @JvmStatic
    fun rounded(size: Float): RoundedCornerShape = RoundedCornerShape(size.dp)
}
