package app.ui.screens

import app.calendar.data.CalendarRepository
import com.velrobex.yunolibrary.data.DataManager

/**
 * Downloads the signed-in user's profile again and stores it in the repository; while nobody is
 * signed in the web service is not asked.
 */
suspend fun AccountLoader.loadAccount(dataManager: DataManager) {
    val repository = dataManager as CalendarRepository
    if (repository.userProfile != null) {
        repository.fetchUserProfile()
    }
}
