package app.account.sync

import app.account.ui.AccountScreenUi
import app.calendar.data.CalendarRepository
import com.velrobex.yunocalendar.revamp.data.remote.MyClientRequestException

internal suspend fun BaseAuthPresenter.clientErrorRetry(error: Throwable) {
    val repo = dataManager as CalendarRepository
    // The refresh runs before the cast, so it happens even if that cast fails.
    repo.refreshData(null)
    val ktErr = error as MyClientRequestException
    if (ktErr.code == 7) {
        AccountScreenUi.writeInstallationId(repo.context)
        repo.clearSession()
    }
}
