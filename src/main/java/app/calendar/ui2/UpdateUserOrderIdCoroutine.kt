/*
 * Sends the given order id to the server on the IO dispatcher, then hides the loading indicator
 * and tells the held activity that the order id was updated. On any exception the loading
 * indicator is still hidden before the view model handles the error.
 */
package app.calendar.ui2

import app.calendar.data.CalendarRepository
import app.calendar.remote.AddOrUpdateUserOrderIdWork
import com.velrobex.yunocalendar.revamp.data.remote.model.purchase.AddOrUpdateUserOrderIdRequest
import com.velrobex.yunocalendar.revamp.ui.main.Main2Activity
import com.velrobex.yunolibrary.ui.base.BaseComposeActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UpdateUserOrderIdCoroutine(
    private val viewModel: MainDrawerViewModel,
    private val orderId: String
) {

    suspend operator fun invoke() {
        try {
            val request =
                AddOrUpdateUserOrderIdRequest(orderId, 2)
            // The activity hears of the update only after this request returns without throwing.
            withContext(
                Dispatchers.IO,
                AddOrUpdateUserOrderIdWork((viewModel.repository as CalendarRepository).accountSettings, request)
            )
            (viewModel.activityHolder as BaseComposeActivity?)?.hideLoading()
            (viewModel.activityHolder as Main2Activity?)?.onOrderIdUpdated()
        } catch (e: Exception) {
            (viewModel.activityHolder as BaseComposeActivity?)?.hideLoading()
            viewModel.handleError(e)
        }
    }
}
