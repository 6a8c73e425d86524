/*
 * Birthday content for a date key is stored as one string with "§" between entries. The function
 * splits that string, rejects any entry equal to newContent, appends newContent and passes the
 * full list to BirthdayCacheSaver on the IO dispatcher.
 */
package app.calendar.data

import com.velrobex.calendardatamodel.model.birthday.Birthday
import com.velrobex.yunocalendar.revamp.exception.AddEditBirthdayException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Appends [newContent] to the birthdays stored under [key] and saves the list; throws
 * [AddEditBirthdayException] if it is already there.
 */
internal suspend fun BirthdayAppender(repository: CalendarRepository, key: String, newContent: String) {
    val oldBirthday: Birthday = repository.dataStore.getBirthdayByDateKey(key) as Birthday

    val birthdayList = buildList {
        val oldContent = oldBirthday.content
        // Null or blank stored content yields just [newContent] with no duplicate check.
        if (!oldContent.isNullOrBlank()) {
            if (oldContent.contains("§")) {
                // For example, "Ann§Bob" plus "Cara" gives [Ann, Bob, Cara], while adding "Bob"
                // throws.
                val existing = oldContent.split("§")
                existing.forEach {
                    if (it == newContent) throw AddEditBirthdayException(key, newContent)
                }
                addAll(existing)
            } else {
                if (oldContent.contentEquals(newContent)) throw AddEditBirthdayException(key, newContent)
                add(oldContent)
            }
        }
    }.toMutableList().apply { add(newContent) }

    withContext(Dispatchers.IO) {
        BirthdayCacheSaver(repository, key, birthdayList)
    }
}
