package app.account

/**
 * What the account screen asks its view model to do ([AccountViewModel.onEvent]). The screen's
 * lambdas also name some of these under com.velrobex.yunocalendar.revamp.ui.account
 * (AccountNameEvent, DeleteAccountEvent).
 */
sealed interface AccountEvent

/** Sign out the signed-in account: [accountId] is its user's id, which the web service's logout names. */
data class LogoutEvent(@JvmField val accountId: Int) : AccountEvent

/** Opens the change-password screen. */
data object ChangePasswordClicked : AccountEvent

/** Asks the web service to delete the account (it confirms by mail). */
data object DeleteAccountClicked : AccountEvent

/** Shows the account's options: the sign-out question and its answer. */
data object AccountOptionsClicked : AccountEvent

/** Opens the name dialog, filled with the current [name]. */
data class EditNameEvent(@JvmField val name: String?) : AccountEvent

/** Starts the sign-in. */
data object SignInClicked : AccountEvent

/** Loads the profile again from the web service. */
data object ReloadClicked : AccountEvent

/** Shows the sign-out question as a toast. */
data object ShowLogoutMessage : AccountEvent

/** Sets the screen's own loading flag ([AccountViewModel.loadingState]). */
data object ShowLoading : AccountEvent

/** Clears the screen's own loading flag. */
data object HideLoading : AccountEvent

/** A profile value to save: the name (a String) or the birthday (a BirthdayFormState). */
data class SettingsHolder(@JvmField val setting: Any) : AccountEvent
