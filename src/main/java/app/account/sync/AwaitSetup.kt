package app.account.sync

import app.ui.screens.AccountLoader

class AwaitSetup(private val owner: BaseComposePresenter) {

    /**
     * Loads the account through the presenter's repository rather than a view model's.
     */
    suspend operator fun invoke() {
        AccountLoader.loadAccount(
            owner.repository,
        )
    }

}
