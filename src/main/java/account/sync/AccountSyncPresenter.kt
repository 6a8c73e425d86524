package account.sync

/**
 * The sign-in screen's view model as the account settings' sync jobs ([syncAccountSettings],
 * [uploadAccountSettings]) name it: LoginViewModel, which keeps the repository, the sync's result
 * and the error alert they use.
 */
typealias AccountSyncPresenter = com.velrobex.yunocalendar.revamp.ui.login.LoginViewModel
