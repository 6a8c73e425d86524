package com.velrobex.yunocalendar.revamp.ui.account

import com.velrobex.auth.YunoUser

/** What the account screen shows: a signed-in [SignedIn.account], or a pending request to delete an account. */
sealed class AccountScreenUiState {

    /** The signed-in account, whose user's name the screen shows. */
    data class SignedIn(@JvmField val account: Account) : AccountScreenUiState()

    /** The user asked to delete the account [accountId]; confirming deletes it. */
    data class RequestAccountDeletion(@JvmField val accountId: String) : AccountScreenUiState()

    /** A signed-in account: its [user]. */
    data class Account(@JvmField val user: YunoUser)
}

/** The account screen asks to change the account's name, starting from [name]. */
data class AccountNameEvent(@JvmField val name: String)

/** The account screen confirmed deleting the account [accountId]. */
data class DeleteAccountEvent(@JvmField val accountId: String)
