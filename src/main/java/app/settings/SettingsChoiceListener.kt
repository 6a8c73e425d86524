package app.settings

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * Keeps an option picked on the settings screen, chosen by [kind]: 0 the language (its tag
 * becomes the repository's language code), 1 the theme ("light", "dark" or "default").
 */
class SettingsChoiceListener(@JvmField val viewModel: SettingsViewModel, @JvmField val kind: Int) : (String) -> Unit {

    override fun invoke(value: String) {
        val repository = viewModel.repository
        when (kind) {
            0 -> viewModel.viewModelScope.launch { repository.setLegacyLanguageCode(value) }
            else -> repository.setThemeName(value)
        }
    }
}
