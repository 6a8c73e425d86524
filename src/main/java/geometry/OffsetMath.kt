package geometry

import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.HorizontalAnchorable

/** Constraint helpers the shrinker split out of the settings screen's constraint blocks. */
object OffsetMath {
    /** The outlined "notifications off" icon, built once by its first use (settings.ui.NotificationIconContent kind 1). */
    @JvmField
    var cachedNotificationsOff: androidx.compose.ui.graphics.vector.ImageVector? = null

    /** Links [anchorable] to [anchor] with no margins. */
    @JvmStatic
    fun linkHorizontal(anchorable: HorizontalAnchorable, anchor: ConstraintLayoutBaseScope.HorizontalAnchor) {
        anchorable.linkTo(anchor)
    }
}
