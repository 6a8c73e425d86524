// Stand-in for Compose's SolidColor brush as the shrinker named it (graphics.SolidBrush, built from a packed colour), as settings.ui.NotificationIconContent fills a path with it.
package graphics

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

class SolidBrush(color: Long) {
    val brush = SolidColor(Color(color.toULong()))
}
