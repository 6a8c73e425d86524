package app.settings

import androidx.compose.material3.Badge
import androidx.compose.runtime.Composable

/** The settings screen's fixed composable pieces. */
object ComposableSingletons {
    /** The badge on the reminder and notification rows while their status asks for attention. */
    val iconBadge: @Composable () -> Unit = { Badge() }
}
