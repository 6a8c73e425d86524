package links

import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.VerticalAnchorable

/** Constraint helpers the shrinker split out of the settings screen's constraint blocks. */
object StoreLinkOpener {
    /** Links [anchorable] to [anchor] with no margins. */
    @JvmStatic
    fun linkVertical(anchorable: VerticalAnchorable, anchor: ConstraintLayoutBaseScope.VerticalAnchor) {
        anchorable.linkTo(anchor)
    }
}
