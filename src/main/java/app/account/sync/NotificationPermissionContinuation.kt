package app.account.sync

import app.calendar.data.CalendarRepository
import app.config.ConfigHolder
import app.permission.PermissionChecker
import app.ui.screens.AccountLoader

internal suspend fun BaseAuthPresenter.notificationPermission() {
    // Settings load before the values below are stored.
    AccountLoader.loadSettings(dataManager)
    val repo = dataManager as CalendarRepository
    val notifGranted = PermissionChecker.isNotificationGranted(repo.context)
    repo.setNotificationGranted(notifGranted)
    val alarmGranted = PermissionChecker.isExactAlarmGranted(repo.context)
    repo.setExactAlarmGranted(alarmGranted)
    val flagValue = ConfigHolder.readFlag(repo.context)
    // The stored flag is the inverse of what ConfigHolder returns.
    repo.setConfigFlag(!flagValue)
}
