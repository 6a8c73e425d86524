package app.settings

import app.calendar.data.RepositoryCallbacks
import com.velrobex.yunocalendar.revamp.data.remote.model.AccountSettings
import java.util.Locale
import kotlinx.coroutines.CoroutineScope

/** Maps each account settings value to the app locale the repository holds then (observeLocale). */
internal fun localeTransform(dataManager: RepositoryCallbacks): suspend (AccountSettings) -> Locale = { dataManager.getLocale() }

/**
 * What initialise runs on the main thread once the settings screen is up: the view model's
 * reloadData, which names the screen to its activity and checks the premium state.
 */
internal fun initialiseViewModel(viewModel: SettingsViewModel): suspend CoroutineScope.() -> Unit = { viewModel.reloadData() }
