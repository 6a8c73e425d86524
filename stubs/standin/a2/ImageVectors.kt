// Stand-ins for Compose's ImageVector.Builder, PathBuilder and PathNode.Close as the icon code
// merged into android.support.v4.media.a_2 (material-icons' own Filled.ArrowDropDown and
// AutoMirrored.Filled.ArrowForward) calls them through the shrinker's default-argument forms.
package standin.a2

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

class ImageVectorBuilder(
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
    private val builder = ImageVector.Builder(
        name = name,
        defaultWidth = defaultWidth.dp,
        defaultHeight = defaultHeight.dp,
        viewportWidth = viewportWidth,
        viewportHeight = viewportHeight,
        autoMirror = autoMirror,
    )

    fun build(): ImageVector = builder.build()

    companion object {
        /** addPath(nodes, fill = fill) with the other path settings left at their defaults. */
        @JvmStatic
        fun addFilledPath(target: ImageVectorBuilder, nodes: List<PathNode>, fill: Brush, mask: Int) {
            target.builder.addPath(nodes, fill = fill)
        }
    }
}

class PathCommands(mask: Int) {
    private val builder = PathBuilder()

    val nodes: List<PathNode>
        get() = builder.nodes

    fun moveTo(x: Float, y: Float) { builder.moveTo(x, y) }

    fun lineTo(x: Float, y: Float) { builder.lineTo(x, y) }

    fun lineToRelative(dx: Float, dy: Float) { builder.lineToRelative(dx, dy) }

    fun horizontalLineTo(x: Float) { builder.horizontalLineTo(x) }

    fun horizontalLineToRelative(dx: Float) { builder.horizontalLineToRelative(dx) }

    fun verticalLineToRelative(dy: Float) { builder.verticalLineToRelative(dy) }

    fun close() { builder.close() }
}

object ClosePath {
    @JvmField
    val node: PathNode = PathNode.Close
}
