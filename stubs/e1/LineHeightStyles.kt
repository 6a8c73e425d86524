// Stand-ins for Compose ui-text's LineHeightStyle and its Alignment as the shrinker (mis)named them in ui.theme.AppTheme (e1.PurchasedStateSaver(alignment, trim), e1.PendingStateSaver.DEFAULT = Alignment.Proportional), holding the real ones; trim 17 is Trim.Both.
package e1

import androidx.compose.ui.text.style.LineHeightStyle

class PendingStateSaver(val alignment: LineHeightStyle.Alignment) {
    companion object {
        @JvmField
        val DEFAULT = PendingStateSaver(LineHeightStyle.Alignment.Proportional)
    }
}

class PurchasedStateSaver(alignment: PendingStateSaver, trim: Int) {
    @JvmField
    val style = LineHeightStyle(
        alignment.alignment,
        when (trim) {
            1 -> LineHeightStyle.Trim.FirstLineTop
            16 -> LineHeightStyle.Trim.LastLineBottom
            0 -> LineHeightStyle.Trim.None
            else -> LineHeightStyle.Trim.Both
        },
    )
}
