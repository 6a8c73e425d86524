/*
 * Loads the account from the controller's repository through AccountLoader, and does nothing else.
 */
package app.account.sync

import app.ui.screens.AccountLoader
import app.ui.screens.loadAccount

internal class SyncCoroutine(
    private val controller: BaseViewModel
) {

    suspend fun run() {
        AccountLoader.loadAccount(controller.repository)
    }
}
