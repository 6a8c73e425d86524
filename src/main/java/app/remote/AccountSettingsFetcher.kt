package app.remote

import app.calendar.data.remote.RemoteSettingsSource
import com.velrobex.yunocalendar.revamp.data.remote.model.settings.GetAccountSettingsApiResponse
import com.velrobex.yunocalendar.revamp.data.remote.model.settings.GetAccountSettingsRequest

/** Fetches the account settings that [request] names from the web service. */
class AccountSettingsFetcher(
    val remoteDataSource: RemoteSettingsSource,
    val request: GetAccountSettingsRequest,
) {
    suspend fun fetch(): GetAccountSettingsApiResponse = remoteDataSource.getAccountSettings(request)
}
