/*
 * Builds the settings screen's state as one StateFlow. Three coroutines started in init observe
 * the settings, the language and the theme. uiState combines the stored preferences, sharedState,
 * and the language and notification sources. It turns them into inputs with settingsInputs and
 * then into a UI state with settingsUiState, showing SettingsLoadingState first. A message can
 * come in through the saved state handle. The name, text and date are exposed read-only from
 * private mutable flows.
 */
package com.velrobex.yunocalendar.revamp.ui.settings

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.velrobex.yunocalendar.revamp.data.model.AccountStatus
import com.velrobex.yunocalendar.revamp.data.repository.PreferencesRepository
import com.velrobex.yunocalendar.revamp.ui.base.BaseViewModel
import com.velrobex.yunocalendar.revamp.ui.model.TextInputValue
import com.velrobex.yunocalendar.revamp.util.SharingDefaults
import app.calendar.data.CalendarRepository as AppDataManager
import app.calendar.data.RepositoryCallbacks as DataManager
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@OptIn(ExperimentalCoroutinesApi::class)
class SettingsComposeViewModel(
    savedStateHandle: SavedStateHandle,
    dataManager: DataManager
) : BaseViewModel(dataManager) {
    /**
     * Read once, at construction, from the "message" key; it is null when that key is absent.
     */
    val message: String? = savedStateHandle.get<String>("message")
    private val languageSource = MutableStateFlow<String?>(null)
    /**
     * Starts as a pair of null and true until a new pair is set.
     */
    private val notificationSource = MutableStateFlow<Pair<String?, Boolean>>(Pair(null, true))
    private val nameSource = MutableStateFlow("")
    val nameState = nameSource.asStateFlow()
    private val textSource = MutableStateFlow(TextInputValue(""))
    val textState = textSource.asStateFlow()
    private val dateSource = MutableStateFlow<String?>(null)
    val dateState = dateSource.asStateFlow()
    val themeState = MutableStateFlow("").asStateFlow()
    private var settingsState = SettingsState(
        null, false, null, true, false, false, false, AccountStatus.UNKNOWN, false, null, true, null,
        false, "", false, "", null, "", false, false, false
    )

    init {
        // Each observer runs in its own coroutine, so one that suspends for a long time does not
        // hold up the other two.
        viewModelScope.launch {
            observeSettings(dataManager, this@SettingsComposeViewModel)
        }
        viewModelScope.launch {
            observeLanguage(this@SettingsComposeViewModel)
        }
        viewModelScope.launch {
            observeTheme(this@SettingsComposeViewModel)
        }
    }

    /**
     * mapLatest cancels a settingsUiState call that is still running when new inputs arrive, so
     * only the newest inputs produce a state.
     */
    val uiState = combine(
        ((dataManager as AppDataManager).preferences as PreferencesRepository).preferencesFlow
            .stateIn(viewModelScope, SharingDefaults.started, null),
        sharedState,
        languageSource.asStateFlow(),
        notificationSource.asStateFlow()
    ) { preferences, shared, language, notification ->
        settingsInputs(preferences, shared, language, notification)
    }
        .mapLatest { inputs -> settingsUiState(this@SettingsComposeViewModel, dataManager, inputs) }
        .stateIn(viewModelScope, SharingDefaults.started, SettingsLoadingState)

    @JvmField
    var selectedLanguage: String? = null

    @JvmField
    var selectedTheme: String? = null

    @JvmField
    var lastSyncTime: Long = 0L

    @JvmField
    var isDarkTheme: Boolean = false

    @JvmField
    var versionName: String = ""
}
