/*
 * Loads the account from the presenter's data manager through AccountLoader.
 */
package app.account.sync

import app.ui.screens.AccountLoader
import app.ui.screens.loadAccount

internal suspend fun BaseAuthPresenter.syncBootstrap() {
    AccountLoader.loadAccount(dataManager)
}
