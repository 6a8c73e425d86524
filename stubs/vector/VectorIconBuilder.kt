// Stand-in for Compose's ImageVector.Builder as the shrinker named it (vector.VectorIconBuilder): its constructor with the default mask (name, default width and height in dp, viewport width and height, tint, blend mode, auto-mirror, mask), addPath(builder, nodes, fill, mask) with the other path attributes at their defaults, and build.
package vector

import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp
import graphics.SolidBrush

class VectorIconBuilder(
    name: String,
    defaultWidth: Float,
    defaultHeight: Float,
    viewportWidth: Float,
    viewportHeight: Float,
    tintColor: Long,
    tintBlendMode: Int,
    autoMirror: Boolean,
    mask: Int,
) {
    private val builder = ImageVector.Builder(name, defaultWidth.dp, defaultHeight.dp, viewportWidth, viewportHeight, autoMirror = autoMirror)

    fun build(): ImageVector = builder.build()

    companion object {
        @JvmStatic
        fun addPath(builder: VectorIconBuilder, nodes: List<PathNode>, fill: SolidBrush?, mask: Int) {
            builder.builder.addPath(nodes, fill = fill?.brush)
        }
    }
}
