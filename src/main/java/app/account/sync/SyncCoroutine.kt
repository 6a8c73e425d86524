package app.account.sync

import app.ui.screens.AccountLoader

internal class SyncCoroutine(
    private val controller: BaseViewModel
) {

    suspend fun run() {
        // Delegates the whole sync to AccountLoader using the controller's callbacks.
        AccountLoader.syncAccount(controller.callbacks)
    }
}
