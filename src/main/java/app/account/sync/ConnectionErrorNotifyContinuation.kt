package app.account.sync

import app.calendar.data.CalendarRepository
import com.velrobex.yunocalendar.revamp.data.remote.model.NetworkConnectionException
import com.velrobex.yunocalendar.revamp.data.remote.model.ServerConnectionException

/**
 * A null navigator means nothing is reported; hasServerError() picks the exception type.
 */
internal suspend fun BaseAuthPresenter.connectionErrorNotify() {
    val repo = dataManager as CalendarRepository
    if (repo.hasServerError()) {
        navigator?.onError(ServerConnectionException(applicationContext))
    } else {
        navigator?.onError(NetworkConnectionException(applicationContext))
    }
}
