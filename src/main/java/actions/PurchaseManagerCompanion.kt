package actions

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import androidx.compose.ui.unit.dp

/**
 * Where the drawer's scrolling list goes (SettingsContent): from the top of the drawer down to
 * [spacing] above its footer ([footerRef]), across its width, filling that space.
 */
class PurchaseManagerCompanion(private val footerRef: ConstrainedLayoutReference, private val spacing: Int) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) = with(scope) {
        top.linkTo(parent.top)
        bottom.linkTo(footerRef.top, spacing.dp)
        start.linkTo(parent.start)
        end.linkTo(parent.end)
        width = Dimension.fillToConstraints
        height = Dimension.fillToConstraints
    }
}
