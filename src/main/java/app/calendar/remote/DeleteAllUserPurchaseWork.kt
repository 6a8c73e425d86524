package app.calendar.remote

import app.calendar.data.remote.RemoteSettingsSource
import com.velrobex.yunocalendar.revamp.data.remote.model.ApiResponse
import com.velrobex.yunocalendar.revamp.data.remote.model.purchase.DeleteAllUserPurchaseRequest
import kotlinx.coroutines.CoroutineScope

/** Asks the web service, through [remote], to delete all purchases of the signed-in user. */
class DeleteAllUserPurchaseWork(
    private val remote: RemoteSettingsSource,
    private val request: DeleteAllUserPurchaseRequest,
) : suspend (CoroutineScope) -> ApiResponse {

    override suspend fun invoke(scope: CoroutineScope): ApiResponse = remote.deleteAllUserPurchase(request)
}
