package app.account

import com.velrobex.yunocalendar.revamp.data.remote.model.AccountSettings
import com.velrobex.yunocalendar.revamp.data.remote.model.UserProfile

/**
 * What the account screen shows ([AccountViewModel.uiState]); the screen's lambdas name it
 * com.velrobex.yunocalendar.revamp.ui.account.AccountScreenUiState.
 */
sealed interface AccountUiState

/** The profile and settings have not been read yet. */
data object LoadingState : AccountUiState

/** The signed-in user's profile ([userInfo], null when nobody is signed in) and the account's settings. */
data class LoadedState(
    @JvmField val userInfo: UserProfile?,
    @JvmField val settings: AccountSettings,
) : AccountUiState {

    /** The signed-in user's id, which signing out names; 0 when nobody is signed in. */
    val accountId: Int
        get() = userInfo?.userId ?: 0
}
