package drawer

import app.calendar.ui2.MainDrawerViewModel
import com.velrobex.yunocalendar.revamp.data.remote.model.purchase.AddOrUpdateUserOrderIdRequest
import com.velrobex.yunolibrary.ui.base.BaseComposeActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Records the purchase [purchaseToken] for the user on the web service (platform 2, Android), then
 * hides the loading indicator that the caller showed; a failure goes to the view model's error
 * handling.
 */
class SubmitPurchaseCoroutine(
    private val viewModel: MainDrawerViewModel,
    private val purchaseToken: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            viewModel.repository.apiHelper.addOrUpdateUserOrderId(AddOrUpdateUserOrderIdRequest(purchaseToken, 2))
            (viewModel.activityHolder as BaseComposeActivity?)?.hideLoading()
        } catch (e: Exception) {
            (viewModel.activityHolder as BaseComposeActivity?)?.hideLoading()
            viewModel.handleError(e)
        }
    }
}
