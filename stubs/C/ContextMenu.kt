// Stand-ins for Compose foundation's context-menu internals (internal there) as the shrinker renamed
// them in package C, for the menu item lambda merged into app.ads.flow.CalendarScaffoldLambda (kind 1):
// c_2 = ContextMenuColors (packed colours: a background, b text, c icon, d disabled text, e disabled
// icon), s_2.b = ContextMenuItem (label, enabled, colours, modifier, leading icon, click).
package C

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

class c_2(
    @JvmField val a: Long,
    @JvmField val b: Long,
    @JvmField val c: Long,
    @JvmField val d: Long,
    @JvmField val e: Long,
)

object s_2 {
    @JvmStatic
    @JvmName("b")
    @Composable
    fun b(
        label: String,
        enabled: Boolean,
        colors: c_2,
        modifier: Modifier = Modifier,
        leadingIcon: (@Composable (Long) -> Unit)? = null,
        onClick: () -> Unit,
    ) {
        Row(modifier.clickable(enabled, onClick = onClick).padding(horizontal = 12.dp, vertical = 8.dp)) {
            leadingIcon?.invoke(if (enabled) colors.c else colors.e)
            Text(label, color = Color((if (enabled) colors.b else colors.d).toULong()))
        }
    }
}
