/*
 * Drives the birthday screen. At construction it starts a birthday sync, then exposes read-only
 * StateFlows built over mutable ones that the screen writes to. The text in titleState also serves
 * as the search query, so each change restarts searchBirthdays and refreshes the list. The same
 * text feeds uiState, together with the loading flag and a reminder flag that needs both premium
 * status and enabled reminder settings. Every derived flow is started with stateIn under
 * WhileUiSubscribed and holds its initial value until upstream emits, and handleError maps an
 * exception to logout, event-bus notices and a call on the hosting activity.
 */
package com.velrobex.yunocalendar.revamp.ui.birthday

import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import birthdaystate.BirthdayListUiState
import birthdaystate.BirthdayUiState
import com.noelchew.singaporecalendar.R
import com.velrobex.yunocalendar.eventbus.ShowLoginStateEvent
import com.velrobex.yunocalendar.eventbus.UpdateDrawerHeaderEvent
import com.velrobex.yunocalendar.revamp.data.remote.MyClientRequestException
import com.velrobex.yunocalendar.revamp.data.remote.model.AuthenticationThrowable
import com.velrobex.yunocalendar.revamp.data.remote.model.NetworkConnectionException
import com.velrobex.yunocalendar.revamp.data.remote.model.YunoCalendarThrowable
import com.velrobex.yunocalendar.revamp.data.remote.model.exception.AuthorisationException
import com.velrobex.yunocalendar.revamp.ui.base.YunoCalendarIapBaseComposeActivity
import data.AppDataManager
import data.DataManager
import errors.ErrorCallback
import java.util.Calendar
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import sharing.WhileUiSubscribed

@OptIn(ExperimentalCoroutinesApi::class)
class BirthdayViewModel(dataManager: DataManager) : BaseViewModel(dataManager) {

    val isLoggedIn: StateFlow<Boolean>

    val titleState: MutableStateFlow<String>

    val isLoadingState: MutableStateFlow<Boolean>

    val isLoading: StateFlow<Boolean>

    val selectedDateState: MutableStateFlow<Calendar>

    val selectedDate: StateFlow<Calendar>

    val isDialogVisibleState: MutableStateFlow<Boolean>

    val isDialogVisible: StateFlow<Boolean>

    val isSnackbarVisibleState: MutableStateFlow<Boolean>

    val isSnackbarVisible: StateFlow<Boolean>

    val isRefreshingState: MutableStateFlow<Boolean>

    val isRefreshing: StateFlow<Boolean>

    val pendingErrorState: MutableStateFlow<Exception?>

    val pendingError: StateFlow<Exception?>

    val lastSyncTime: StateFlow<Long>

    val uiState: StateFlow<BirthdayUiState>

    val birthdays: StateFlow<BirthdayListUiState>

    init {
        // The sync is launched in viewModelScope and not awaited, so the flows below are wired up
        // without waiting for it to finish.
        viewModelScope.launch {
            dataManager.syncBirthdays()
        }
        // The cast throws ClassCastException unless the DataManager passed in is an
        // AppDataManager, so this view model needs that concrete type.
        val appDataManager = dataManager as AppDataManager
        // True while the user repository emits a non-null user, and false before its first
        // emission.
        isLoggedIn = appDataManager.userRepository.userFlow
            .map { it != null }
            .stateIn(viewModelScope, WhileUiSubscribed, false)
        titleState = MutableStateFlow("")
        val title = titleState.asStateFlow()
        isLoadingState = MutableStateFlow(false)
        isLoading = isLoadingState.asStateFlow()
        selectedDateState = MutableStateFlow(Calendar.getInstance())
        selectedDate = selectedDateState.asStateFlow()
        isDialogVisibleState = MutableStateFlow(false)
        isDialogVisible = isDialogVisibleState.asStateFlow()
        isSnackbarVisibleState = MutableStateFlow(false)
        isSnackbarVisible = isSnackbarVisibleState.asStateFlow()
        isRefreshingState = MutableStateFlow(false)
        isRefreshing = isRefreshingState.asStateFlow()
        pendingErrorState = MutableStateFlow(null)
        pendingError = pendingErrorState.asStateFlow()
        // combine waits for both flows to emit once, so the flag stays false until premium status
        // and reminder settings are both known. A non-premium user gets false even with reminders
        // enabled.
        val isBirthdayReminderEnabled = combine(
            appDataManager.isPremiumFlow,
            appDataManager.getReminderSettingsFlow()
        ) { isPremium, reminderSettings ->
            isPremium && reminderSettings.reminderEnabled
        }.stateIn(viewModelScope, WhileUiSubscribed, false)
        val birthdayRepository = appDataManager.birthdayRepository
        // Every change to the stored birthdays re-reads the last sync time from the repository.
        // The empty catch swallows an upstream error and ends the stream, and the state keeps its
        // last value, which is 0 if nothing arrived.
        lastSyncTime = birthdayRepository.dao.observeAll()
            .catch { }
            .map { birthdayRepository.getLastSyncTime() }
            .stateIn(viewModelScope, WhileUiSubscribed, 0L)
        // uiState moves from Loading to Success on the first combined emission, then re-emits on
        // any change of title, loading flag or reminder flag.
        uiState = combine(
            title,
            isLoading,
            isBirthdayReminderEnabled
        ) { titleValue, isLoadingValue, isReminderEnabled ->
            BirthdayUiState.Success(titleValue, isLoadingValue, isReminderEnabled)
        }.stateIn(viewModelScope, WhileUiSubscribed, BirthdayUiState.Loading)
        // flatMapLatest cancels the search for the previous title when a new one arrives, so only
        // results for the latest query reach the list. For example, typing a and then ab drops the
        // search for a.
        birthdays = title.flatMapLatest { query -> dataManager.searchBirthdays(query) }
            .stateIn(viewModelScope, WhileUiSubscribed, BirthdayListUiState.Loading)
    }

    /**
     * These are plain mutable fields, not flows, so changing them notifies no collector, and they
     * are initialised after the init block in declaration order.
     */
    var selectedName = ""

    var selectedBirthdayDate: Calendar = Calendar.getInstance()

    companion object {
        // Branch order matters here. AuthenticationThrowable is tested before
        // YunoCalendarThrowable, and MyClientRequestException is examined only inside the
        // YunoCalendarThrowable branch, so it is reached only when the exception is both. Every
        // branch that forwards to the view casts it to YunoCalendarIapBaseComposeActivity, which
        // must hold, and does nothing when view is null.
        fun handleError(viewModel: BirthdayViewModel, e: Exception, callback: ErrorCallback) {
            when (e) {
                is AuthenticationThrowable -> {
                    // logout is launched but not awaited, so handleException on the activity may
                    // run before logout completes.
                    viewModel.viewModelScope.launch { viewModel.dataManager.logout() }
                    viewModel.view?.apply { (this as YunoCalendarIapBaseComposeActivity).handleException(e, callback) }
                }
                is YunoCalendarThrowable -> {
                    when {
                        // Codes 7 and 12 take the full logout path: logout, a drawer header
                        // refresh event, a login-state event with the logout message, and then the
                        // activity handler.
                        e.errorCode == 7 || e.errorCode == 12 -> {
                            viewModel.viewModelScope.launch { viewModel.dataManager.logout() }
                            EventBus.getDefault().post(UpdateDrawerHeaderEvent())
                            EventBus.getDefault().post(ShowLoginStateEvent(viewModel.getString(R.string.home_screen_logout_message)))
                            viewModel.view?.apply { (this as YunoCalendarIapBaseComposeActivity).handleException(e, callback) }
                        }
                        else -> {
                            when (e) {
                                is MyClientRequestException -> {
                                    when {
                                        // This is the same logout path as above, keyed on the
                                        // client request code instead of errorCode.
                                        e.code == 7 || e.code == 12 -> {
                                            viewModel.viewModelScope.launch { viewModel.dataManager.logout() }
                                            EventBus.getDefault().post(UpdateDrawerHeaderEvent())
                                            EventBus.getDefault().post(ShowLoginStateEvent(viewModel.getString(R.string.home_screen_logout_message)))
                                            viewModel.view?.apply { (this as YunoCalendarIapBaseComposeActivity).handleException(e, callback) }
                                        }
                                        else -> {
                                            viewModel.view?.apply { (this as YunoCalendarIapBaseComposeActivity).handleException(e, callback) }
                                        }
                                    }
                                }
                                else -> {
                                    viewModel.view?.apply { (this as YunoCalendarIapBaseComposeActivity).handleException(e, callback) }
                                }
                            }
                        }
                    }
                }
                is AuthorisationException -> {
                    when {
                        // A null message throws NullPointerException here. A message with the host
                        // resolution text is shown as a network error instead, and the callback is
                        // not passed on in that case.
                        e.message!!.contains("Unable to resolve host") -> {
                            viewModel.view?.apply {
                                val error = NetworkConnectionException((viewModel.dataManager as AppDataManager).context)
                                (viewModel.view as YunoCalendarIapBaseComposeActivity).showNetworkError(error)
                            }
                        }
                        else -> {
                            viewModel.view?.apply { (this as YunoCalendarIapBaseComposeActivity).handleException(e, callback) }
                        }
                    }
                }
                else -> {
                    viewModel.view?.apply { (this as YunoCalendarIapBaseComposeActivity).handleException(e, callback) }
                }
            }
        }
    }
}
