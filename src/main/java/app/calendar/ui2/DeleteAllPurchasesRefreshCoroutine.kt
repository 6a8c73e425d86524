/*
 * Runs a remote request to delete every purchase of the account, clears the purchases stored in
 * the repository and refreshes the holding Compose activity. Because it implements the suspend
 * (CoroutineScope) -> Unit type, callers can hand an instance straight to a coroutine builder.
 * That builder calls the scope overload, which forwards to the no-argument invoke.
 */
package app.calendar.ui2

import app.calendar.data.CalendarRepository
import app.calendar.remote.DeleteAllUserPurchaseWork
import com.velrobex.yunocalendar.revamp.data.remote.model.purchase.DeleteAllUserPurchaseRequest
import com.velrobex.yunolibrary.ui.base.BaseComposeActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DeleteAllPurchasesRefreshCoroutine(
    private val viewModel: MainDrawerViewModel
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

    /** As the billing callbacks launch it. */
    constructor(viewModel: MainDrawerViewModel, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = invoke()

    suspend operator fun invoke() {
        try {
            val request = DeleteAllUserPurchaseRequest()
            // The local deletion and the refresh run only after this IO-dispatched request returns
            // normally. A failure skips both and goes to handleError.
            withContext(
                Dispatchers.IO,
                DeleteAllUserPurchaseWork((viewModel.repository as CalendarRepository).accountSettings, request)
            )
            (viewModel.repository as CalendarRepository).deleteAllPurchases()
            (viewModel.activityHolder as BaseComposeActivity?)?.refreshContent()
        } catch (e: Exception) {
            viewModel.handleError(e)
        }
    }

}
