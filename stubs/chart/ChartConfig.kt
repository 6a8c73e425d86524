// Stand-ins for a chart library's configuration and its builder, renamed chart.ChartConfig and
// chart.ChartConfigBuilder by the shrinker (its config factory is merged into
// android.support.v4.media.a_2).
package chart

data class ChartConfig(
    val displayMode: Float,
    val compactValues: Boolean,
    val yAxisVisible: Boolean,
    val xAxisVisible: Boolean,
    val autoMaxWidth: Boolean,
    val legendVisible: Boolean,
    val spacing: Float,
    val valueDecimals: Int,
    val clickable: Boolean,
)

class ChartConfigBuilder {
    var displayMode: Float = 0f
    var compactValues: Boolean = false
    var yAxisVisible: Boolean = false
    var xAxisVisible: Boolean = false
    var autoMaxWidth: Boolean = false
    var legendVisible: Boolean = false
    var spacing: Float = 0f
    var valueDecimals: Int = 0
    var clickable: Boolean = false
}
