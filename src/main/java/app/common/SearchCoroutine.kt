package app.common

import app.calendar.data.RepositoryCallbacks
import birthday.BirthdayMapCoroutine
import birthday.BirthdayViewModel
import birthday.birthdayListItems
import com.velrobex.calendardatamodel.model.birthday.Birthday
import tuples.Sextuple
import java.time.LocalDate
import java.time.ZoneId
import kotlin.coroutines.Continuation

/**
 * The app's merged search blocks (mapLatest transforms of a query), the search picked by [kind]:
 * 6: the birthday page's search for [BirthdayViewModel], whose loading flag is set while it runs.
 */
class SearchCoroutine(
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val dataManager: RepositoryCallbacks,
    private val owner: Any?,
    private val kind: Int,
) : suspend (Any?) -> Any? {

    override suspend fun invoke(query: Any?): Any? = when (kind) {
        6 -> searchBirthdays(query as String, owner as BirthdayViewModel)
        else -> throw IllegalArgumentException("SearchCoroutine kind $kind")
    }

    /**
     * The stored birthdays whose name contains [query], ignoring case (all of them for an empty
     * query), in the order of their day in the year, and the list's entries of their days; with no
     * query the list opens at the next birthday (past the entries earlier in the year). The search
     * state goes through BirthdayMapCoroutine, which makes the page's state of it.
     */
    @Suppress("UNCHECKED_CAST")
    private suspend fun searchBirthdays(query: String, viewModel: BirthdayViewModel): Any? {
        viewModel.isLoadingFlow.value = true
        try {
            // The store's clearCalendarCache() answers every stored birthday entry.
            val entries = dataManager.clearCalendarCache() as List<Birthday>
            // Several names on one date are stored in one entry, separated by "§".
            val birthdays = entries
                .flatMap { entry -> entry.content.split("§").filter { it.isNotBlank() }.map { Birthday(entry.dateKey, it) } }
                .filter { it.content.contains(query, ignoreCase = true) }
                .sortedBy { it.dateKey.takeLast(4) }
            val today = LocalDate.now()
            val items = birthdayListItems(birthdays, today)
            val earlier = if (query.isEmpty()) items.count { it.month < today.monthValue || it.month == today.monthValue && it.dayOfMonth < today.dayOfMonth } else 0
            val startOfDay = today.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()
            val state = Sextuple(query, birthdays to items, earlier, false, query.isNotEmpty(), startOfDay)
            return (BirthdayMapCoroutine(dataManager, null) as suspend (Any?) -> Any?).invoke(state)
        } finally {
            viewModel.isLoadingFlow.value = false
        }
    }
}
