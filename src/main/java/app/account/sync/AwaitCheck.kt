/*
 * Loads the account through AccountLoader from the owner view model's calendar repository.
 */
package app.account.sync

import app.ui.BaseViewModel
import app.ui.screens.AccountLoader
import app.ui.screens.loadAccount

class AwaitCheck(private val owner: BaseViewModel) {

    suspend operator fun invoke() {
        AccountLoader.loadAccount(
            owner.calendarRepository,
        )
    }

}
