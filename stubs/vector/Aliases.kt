// Stand-in names: the shrinker renamed ClosePath = standin.a2.ClosePath, MoveTo = androidx.compose.ui.graphics.vector.PathNode.MoveTo, RelativeLineTo = androidx.compose.ui.graphics.vector.PathNode.RelativeLineTo, ImageVectorBuilder = standin.a2.ImageVectorBuilder, ImageVector = androidx.compose.ui.graphics.vector.ImageVector, PathNode = androidx.compose.ui.graphics.vector.PathNode; the aliases keep the names the code imports.
package vector

typealias ClosePath = standin.a2.ClosePath
typealias MoveTo = androidx.compose.ui.graphics.vector.PathNode.MoveTo
typealias RelativeLineTo = androidx.compose.ui.graphics.vector.PathNode.RelativeLineTo
typealias ImageVectorBuilder = standin.a2.ImageVectorBuilder
typealias ImageVector = androidx.compose.ui.graphics.vector.ImageVector
typealias PathNode = androidx.compose.ui.graphics.vector.PathNode
