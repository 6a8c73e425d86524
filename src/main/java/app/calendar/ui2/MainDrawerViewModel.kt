package app.calendar.ui2

import app.account.sync.BaseComposePresenter
import app.calendar.data.RepositoryCallbacks

/**
 * The main screen's view model (Main2Activity's): the drawer, the home tabs and their routes, and
 * the purchases and dialogs started from them. Its screen is its activityHolder.
 */
class MainDrawerViewModel(dataManager: RepositoryCallbacks) : BaseComposePresenter(dataManager) {

    /** A purchase's order id goes to the account of the signed-in user, so only then. */
    fun shouldUploadOrderId(): Boolean = repository.currentUser != null

    fun canSubmitPurchase(): Boolean = shouldUploadOrderId()
}
