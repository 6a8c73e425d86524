/*
 * Drives the account screen: the UI sends every AccountEvent to onEvent, which launches a
 * coroutine handler, flips the loading flag, starts another activity or opens a dialog or option
 * sheet. Screen state comes from uiState, a flow in which emitAccount produces account values and
 * emitUiState turns each one into state. Branches that need an activity read view and return when
 * it is null. Dialog and option-sheet choices feed back into onEvent, so their follow-up actions
 * take the same paths as direct events.
 */
package com.velrobex.yunocalendar.revamp.ui.account

import android.content.Intent
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.viewModelScope
import com.noelchew.singaporecalendar.R
import com.velrobex.yunocalendar.revamp.ui.changepassword.ChangePasswordActivity
import com.velrobex.yunocalendar.revamp.ui.main.Main2Activity
import com.velrobex.yunolibrary.ui.base.BaseComposeActivity
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import base.BaseComposeViewModel
import data.DataManager
import accountscreen.AccountAction
import accountscreen.AccountEvent
import accountscreen.AccountInputEvent
import accountscreen.AccountLoadedState
import accountscreen.AccountLoadingState
import accountscreen.AccountUpdateEvent
import accountscreen.EditNameEvent
import navigation.MainNavigator
import uitext.UiText

class AccountComposeViewModel(dataManager: DataManager) : BaseComposeViewModel<MainNavigator>(dataManager) {

    /**
     * Backing flag for loading; only the START_LOADING and STOP_LOADING events write it.
     */
    private val loadingState = MutableStateFlow(false)

    val loading: StateFlow<Boolean> = loadingState.asStateFlow()

    /**
     * Collection starts when the view model is created (Eagerly), and the value stays
     * AccountLoadingState until the first emission; transformLatest cancels a still-running
     * emitUiState when a newer account arrives.
     */
    val uiState: StateFlow<Any> = flow<Any> {
        emitAccount(dataManager)
    }.transformLatest<Any, Any> { account ->
        emitUiState(dataManager, account)
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.Eagerly,
        initialValue = AccountLoadingState,
    )

    companion object

    /**
     * The view's loading indicator goes up at once, before the profile load runs in
     * viewModelScope.
     */
    fun refresh() {
        view?.showLoading()
        viewModelScope.launch {
            loadUserProfile()
        }
    }

    fun onEvent(event: AccountEvent) {
        // Branches are tried top to bottom and the first match wins: type checks catch event
        // classes, and equality checks catch the AccountAction constants.
        when {
            event is AccountInputEvent -> viewModelScope.launch { handleAction(event) }
            // The loading indicator goes up before the result is handled in a coroutine.
            event is AccountUpdateEvent -> {
                view?.showLoading()
                viewModelScope.launch { handleResult(event.result) }
            }
            event == AccountAction.START_LOADING -> loadingState.value = true
            event == AccountAction.STOP_LOADING -> loadingState.value = false
            event == AccountAction.CHANGE_PASSWORD -> {
                val activity = view as Main2Activity? ?: return
                val intent = android.content.Intent(activity, ChangePasswordActivity::class.java)
                intent.putExtra("isResetPassword", false)
                activity.startActivity(intent)
            }
            event is EditNameEvent -> {
                val activity = view as Main2Activity? ?: return
                val currentName = event.currentName
                // Builds a text-input dialog prefilled with the current name; Save re-enters
                // onEvent as an AccountUpdateEvent with the typed text, and Cancel only dismisses.
                val input = View.inflate(activity, R.layout.dialog_input, null)
                val editText = input.findViewById<EditText>(R.id.edit_text)
                editText.setHint(R.string.account_screen_user_profile_name_dialog_hint)
                editText.setText(currentName)
                val dialog = AlertDialog.Builder(activity)
                    .setTitle(R.string.account_screen_user_profile_name_dialog_hint)
                    .setView(input)
                    .setCancelable(true)
                    .setPositiveButton(R.string.notes_save) { _, _ ->
                        onEvent(AccountUpdateEvent(editText.text.toString()))
                    }
                    .setNegativeButton(R.string.cancel, null)
                    .create()
                // The window exists once create() has run; keeping the soft keyboard visible lets
                // the user type as soon as the dialog shows.
                dialog.window!!.setSoftInputMode(
                    WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE,
                )
                dialog.show()
                // Focus and cursor are set after show(); the selection puts the cursor after the
                // prefilled text, e.g. at 5 for "abcde".
                editText.requestFocus()
                editText.setSelection(editText.text.length)
            }
            event == AccountAction.CLOSE -> (view as Main2Activity?)?.finishWithResult()
            event == AccountAction.EMAIL_SUPPORT -> (view as Main2Activity?)?.showToast(R.string.email_support)
            event == AccountAction.DELETE_ACCOUNT -> viewModelScope.launch { handleDelete() }
            event == AccountAction.SHOW_MORE_OPTIONS -> {
                val activity = view as BaseComposeActivity? ?: return
                // The listener gets the tapped index, which picks from an action list in the same
                // order as items: 0 sends EMAIL_SUPPORT and 1 sends DELETE_ACCOUNT, so both lists
                // must be reordered together.
                activity.showOptions(
                    title = UiText(R.string.common_more),
                    items = listOf(
                        UiText(R.string.email_support),
                        UiText(R.string.account_delete_request_title),
                    ),
                    listener = { index ->
                        onEvent(listOf(AccountAction.EMAIL_SUPPORT, AccountAction.DELETE_ACCOUNT)[index])
                    },
                )
            }
            event == AccountAction.LOGOUT -> {
                // Logout is ignored until the state has loaded, e.g. while uiState still holds
                // AccountLoadingState.
                if (uiState.value is AccountLoadedState) {
                    view?.showLoading()
                    viewModelScope.launch { handleLogout() }
                }
            }
        }
    }

    private suspend fun FlowCollector<Any>.emitAccount(dataManager: DataManager) {
    }

    /**
     * Runs once for each account emitAccount emits; a newer account cancels a call that is still
     * running.
     */
    private suspend fun FlowCollector<Any>.emitUiState(dataManager: DataManager, account: Any) {
    }

    private suspend fun loadUserProfile() {
    }

    private suspend fun handleAction(action: AccountInputEvent) {
    }

    private suspend fun handleResult(result: Any?) {
    }

	private suspend fun handleDelete() {

	}

	private suspend fun handleLogout() {

	}
}
