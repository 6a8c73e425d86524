package app.calendar.data

import app.ui.screens.AccountLoader
import com.velrobex.calendardatamodel.model.birthday.BirthdayCache

/**
 * Stores a birthday cache built from the user id and the list,
 * then passes the repository on to AccountLoader.
 */
private suspend fun CalendarRepository.saveBirthdayCache(
    userId: String,
    datePattern: ArrayList<*>
) {
    saveBirthdayCache(
        BirthdayCache(userId, datePattern)
    )
    // AccountLoader gets the repository only after the new cache has been saved.
    AccountLoader(this)
}
