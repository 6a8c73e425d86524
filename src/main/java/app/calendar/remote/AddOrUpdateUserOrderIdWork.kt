package app.calendar.remote

import app.calendar.data.remote.RemoteSettingsSource
import com.velrobex.yunocalendar.revamp.data.remote.model.ApiResponse
import com.velrobex.yunocalendar.revamp.data.remote.model.purchase.AddOrUpdateUserOrderIdRequest
import kotlinx.coroutines.CoroutineScope

/** Records, through [remote], a purchase's order id for the signed-in user on the web service. */
class AddOrUpdateUserOrderIdWork(
    private val remote: RemoteSettingsSource,
    private val request: AddOrUpdateUserOrderIdRequest,
) : suspend (CoroutineScope) -> ApiResponse {

    override suspend fun invoke(scope: CoroutineScope): ApiResponse = remote.addOrUpdateUserOrderId(request)
}
