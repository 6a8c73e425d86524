/*
 * Backs the account screen: it turns repository data into a screen state and turns user events
 * into activity calls or background work. `uiState` starts as `LoadingState` and becomes
 * `LoadedState` once the user-info flow and the settings flow have both produced a value.
 * `onEvent` is the single entry point for UI actions. Actions that only touch the screen run at
 * once against `view`, which is cast to the host activity. Actions that do repository work are
 * launched in `viewModelScope` and handed to suspending helpers, along with this view model.
 */
package app.account

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.view.View
import android.view.Window
import android.widget.EditText
import androidx.lifecycle.viewModelScope
import app.account.sync.BaseComposePresenter
import Ai.q_2 as AlertDialogBuilder
import androidx.appcompat.app.params
import app.calendar.data.RepositoryCallbacks
import app.calendar.dialog.EditTextDialogListener
import uitext.ResourceText
import com.velrobex.yunocalendar.R
import com.velrobex.yunocalendar.revamp.ui.changepassword.ChangePasswordActivity
import com.velrobex.yunocalendar.revamp.ui.main.Main2Activity
import com.velrobex.yunolibrary.ui.base.BaseComposeActivity
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class AccountViewModel(dataManager: RepositoryCallbacks) : BaseComposePresenter(dataManager) {
    /**
     * Changed only by the `ShowLoading` and `HideLoading` events and exposed read-only as
     * `loadingState`; it is separate from the activity's own `showLoading`/`hideLoading` calls.
     */
    private val _isLoading = MutableStateFlow(false)
    val loadingState = _isLoading.asStateFlow()

    @OptIn(ExperimentalCoroutinesApi::class)
    val uiState = flow {
        emitAll(dataManager.getUserInfoFlow())
    }.flatMapLatest { userInfo ->
        dataManager.getSettings().map { settings -> LoadedState(userInfo, settings) }
    }.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5000L),
        LoadingState
    )

    /**
     * The screen name is set after the base reload has run, and only while a view is attached; the
     * view must be a `Main2Activity`.
     */
    override fun reloadData() {
        super.reloadData()
        view?.let {
            (it as Main2Activity).phraseScreenName = "Account Screen"
        }
    }

    /**
     * Every view-bound branch does nothing when `view` is null. Launched work is cancelled along
     * with `viewModelScope`.
     */
    fun onEvent(event: AccountEvent) {
        when (event) {
            is LogoutEvent -> {
                viewModelScope.launch {
                    handleLogout(event, this@AccountViewModel)
                }
            }

            ChangePasswordClicked -> view?.let {
                val activity: Activity = it as Main2Activity
                val intent = Intent(activity, ChangePasswordActivity::class.java)
                // `false` is passed for `isResetPassword` because this is a change of password,
                // not a reset.
                intent.putExtra("isResetPassword", false)
                activity.startActivity(intent)
            }

            DeleteAccountClicked -> {
                viewModelScope.launch {
                    handleDeleteAccount(this@AccountViewModel)
                }
            }

            AccountOptionsClicked -> view?.let {
                val title = ResourceText(R.string.logout)
                val items = arrayOf(
                    ResourceText(R.string.dialog_message_logout),
                    ResourceText(R.string.yes)
                ).toList()
                // `AccountCallbacks` is built with 1 here and with 2 for the name dialog, and the
                // same 2 goes to `EditTextDialogListener`.
                val callback = AccountCallbacks(this, 1)
                (it as BaseComposeActivity).showAlertDialog(title, items, callback)
            }

            is EditNameEvent -> {
                view?.let {
                    val callback = AccountCallbacks(this, 2)
                    val activity = it as Main2Activity
                    val name = event.name
                    val dialogView = View.inflate(activity, R.layout.dialog_edit_text, null)
                    val editText = dialogView.findViewById<View>(R.id.edit_text) as EditText
                    editText.setHint(R.string.change_name)
                    // The current name is prefilled, and the cursor is later moved to its end; for
                    // example, "Ann" gives selection 3.
                    editText.setText(name)
                    val builder = AlertDialogBuilder(activity, R.style.AlertDialogTheme)
                    builder.setTitle(R.string.change_name)
                    val params = builder.params as androidx.appcompat.app.e_2
                    params.t = dialogView
                    params.m = true
                    // The listener gets the `EditText` itself, so it reads the text as it is when
                    // Save is pressed, not the prefilled name.
                    builder.setPositiveButton(R.string.save, EditTextDialogListener(2, editText, callback))
                    builder.setNegativeButton(R.string.cancel, null)
                    val dialog: Dialog = builder.create()
                    val window: Window = dialog.window!!
                    // Show the keyboard together with the dialog
                    window.setSoftInputMode(5)
                    dialog.show()
                    // Focus and selection are set after `show()`, once the dialog's view is
                    // attached.
                    editText.requestFocus()
                    editText.setSelection(editText.text.length)
                }
            }

            SignInClicked -> {
                view?.let {
                    val mainActivity = it as Main2Activity
                    mainActivity.signIn()
                }
            }

            ReloadClicked -> {
                // A reload runs only from a loaded state; while `uiState` is still `LoadingState`,
                // the click is ignored and no spinner appears.
                val value = uiState.value
                if (value is LoadedState) {
                    view?.let {
                        (it as BaseComposeActivity).showLoading()
                    }
                    viewModelScope.launch {
                        retryLoad(this@AccountViewModel)
                    }
                }
            }

            ShowLogoutMessage -> {
                view?.let {
                    (it as Main2Activity).showToast(R.string.dialog_message_logout)
                }
            }

            ShowLoading -> {
                _isLoading.update { true }
            }

            HideLoading -> {
                _isLoading.update { false }
            }

            is SettingsHolder -> {
                // The spinner is shown before the save is launched, so it is visible while
                // `saveSetting` runs.
                view?.let {
                    (it as BaseComposeActivity).showLoading()
                }
                viewModelScope.launch {
                    saveSetting(event.setting, this@AccountViewModel)
                }
            }
        }
    }

    companion object
}
