package app.settings

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * Hears an option picked on the settings screen, chosen by [kind]: 0 a new language (its tag
 * becomes the repository's language code); 1 the theme ("light", "dark" or "default"), which the
 * screen keeps nowhere: actions.ActionRunnable (kind 12) applies and stores it once it differs from
 * the stored one.
 */
class SettingsChoiceListener(@JvmField val viewModel: SettingsViewModel, @JvmField val kind: Int) : (String) -> Unit {

    override fun invoke(value: String) {
        when (kind) {
            0 -> viewModel.viewModelScope.launch { viewModel.repository.setLegacyLanguageCode(value) }
            else -> Unit
        }
    }
}
