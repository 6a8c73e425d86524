package com.velrobex.yunocalendar.revamp.ui.account

/** The account screen's state, as its lambdas name it: the view model's [app.account.AccountUiState]. */
typealias AccountScreenUiState = app.account.AccountUiState

/** The account screen asks to change the account's name, starting from the current one. */
typealias AccountNameEvent = app.account.EditNameEvent

/**
 * The account screen's confirmation to end the signed-in account's session: the view model's
 * [app.account.LogoutEvent], with the account's user id.
 */
typealias DeleteAccountEvent = app.account.LogoutEvent
