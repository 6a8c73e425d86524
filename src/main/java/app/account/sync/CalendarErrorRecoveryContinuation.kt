/*
 * Resets the stored user profile after a calendar error; only error code 7 also rewrites the
 * installation id and clears session data.
 */
package app.account.sync

import app.account.ui.AccountScreenUi
import app.calendar.data.CalendarRepository
import com.velrobex.yunocalendar.revamp.data.remote.model.YunoCalendarThrowable

internal suspend fun BaseAuthPresenter.calendarErrorRecovery(error: Throwable) {
    val repo = dataManager as CalendarRepository
    repo.updateUserProfile(null)
    val calendarError = error as YunoCalendarThrowable
    if (calendarError.errorCode == 7) {
        AccountScreenUi.writeInstallationId(repo.context)
        repo.clearSessionData()
    }
}
