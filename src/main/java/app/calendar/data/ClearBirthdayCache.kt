package app.calendar.data

import app.ui.screens.AccountLoader
import com.velrobex.calendardatamodel.model.birthday.BirthdayCache

/**
 * Stores an empty birthday cache for the user,
 * then passes the repository on to AccountLoader.
 */
private suspend fun CalendarRepository.clearBirthdayCache(
    userId: String
) {
    val mainThread = BirthdayCache(userId, "")
    saveBirthdayCache(mainThread)
    // Same order as saveBirthdayCache: the cache is stored first, then AccountLoader is called.
    AccountLoader(this)
}
