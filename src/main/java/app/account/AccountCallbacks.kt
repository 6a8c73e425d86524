package app.account

import app.calendar.dialog.EditTextDialogListener

/**
 * The account screen's dialog callbacks, picked by [kind]: 1 is the account options list (the
 * index chosen: 0 the sign-out question, 1 its "yes"), 2 the name dialog's save button (the name
 * typed, through [EditTextDialogListener]).
 */
class AccountCallbacks(
    @JvmField val viewModel: AccountViewModel,
    @JvmField val kind: Int,
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            1 -> if (value == 0) {
                viewModel.onEvent(ShowLogoutMessage)
            } else {
                // The answer signs out the account the screen shows; nothing is signed out while
                // the profile is still loading.
                val state = viewModel.uiState.value
                if (state is LoadedState) viewModel.onEvent(LogoutEvent(state.accountId))
            }
            2 -> viewModel.onEvent(SettingsHolder(value as String))
        }
    }
}
