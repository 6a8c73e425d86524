package app.calendar.data

import app.ui.screens.AccountLoader
import com.velrobex.calendardatamodel.model.birthday.BirthdayCache

/**
 * Stores the birthdays for [date] and, when an account is present, saves them as a
 * [BirthdayCache] and syncs.
 */
internal suspend fun BirthdayCacheSaver(
    repository: CalendarRepository,
    date: String,
    birthdays: List<String>,
) {
    // The local store is always updated, with or without an account.
    repository.dataStore.replaceRegions(date, birthdays)
    if (repository.account == null) {
        return
    }
    // The cache entry and the account reload happen only when an account is present.
    val cache = BirthdayCache(date, birthdays)
    repository.saveBirthdayCache(cache)
    AccountLoader.load(repository)
}
