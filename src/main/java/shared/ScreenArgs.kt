package shared

import androidx.compose.material3.ColorScheme

/**
 * What the main screen hands the routes of its navigation graph besides their data stores (the
 * graph's colorScheme): the colours the routes' screens draw in. The birthday list screen (settings
 * and events routes) shows itself in [colorScheme].
 */
open class ScreenArgs(@JvmField val colorScheme: ColorScheme)
