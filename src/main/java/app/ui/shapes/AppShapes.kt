package app.ui.shapes

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

/** The app's shapes. */
object AppShapes {
    /** Material3's extra-small shape: 4 dp corners. */
    val extraSmall = RoundedCornerShape(4.dp)
}
