package app.settings.model

import androidx.compose.runtime.Composable

/** One row of the settings list: [title], an optional [subtitle] and [icon], a premium mark; a click calls [onClick]. */
class SettingsItem(
    @JvmField val title: String,
    @JvmField val subtitle: String? = null,
    @JvmField val isPremium: Boolean = false,
    @JvmField val icon: (@Composable () -> Unit)? = null,
    @JvmField val onClick: () -> Unit,
)

/** A titled group of rows of the settings list. */
class SettingsGroup(
    @JvmField val title: String,
    @JvmField val items: List<SettingsItem>,
)
