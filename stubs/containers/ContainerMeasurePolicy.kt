// Stand-in for a library's measure policy renamed containers.ContainerMeasurePolicy (the layout
// container merged into android.support.v4.media.a_2 uses it): the children are measured with the
// incoming constraints and stacked at the top start, the container as large as its largest child.
package containers

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints

object ContainerMeasurePolicy : MeasurePolicy {
    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        val placeables = measurables.map { it.measure(constraints) }
        val width = placeables.maxOfOrNull { it.width }?.coerceAtLeast(constraints.minWidth) ?: constraints.minWidth
        val height = placeables.maxOfOrNull { it.height }?.coerceAtLeast(constraints.minHeight) ?: constraints.minHeight
        return layout(width, height) {
            placeables.forEach { it.place(0, 0) }
        }
    }
}
