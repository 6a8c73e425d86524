package app.common

import app.calendar.data.RepositoryCallbacks
import birthday.BirthdayViewModel
import birthday.SearchResult
import com.velrobex.calendardatamodel.model.birthday.Birthday
import kotlin.coroutines.Continuation

/**
 * The app's merged search blocks (mapLatest transforms of a query), the search picked by [kind]:
 * 6: the stored birthdays whose name contains the query, ignoring case (all of them for an empty
 * query), in the order of their day in the year, for [BirthdayViewModel], whose loading flag is
 * set while the search runs.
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

    @Suppress("UNCHECKED_CAST")
    private suspend fun searchBirthdays(query: String, viewModel: BirthdayViewModel): SearchResult {
        viewModel.isLoadingFlow.value = true
        try {
            // The store's clearCalendarCache() answers every stored birthday entry.
            val entries = dataManager.clearCalendarCache() as List<Birthday>
            // Several names on one date are stored in one entry, separated by "§".
            val birthdays = entries
                .flatMap { entry -> entry.content.split("§").filter { it.isNotBlank() }.map { Birthday(entry.dateKey, it) } }
                .filter { it.content.contains(query, ignoreCase = true) }
                .sortedBy { it.dateKey.takeLast(4) }
            return SearchResult.Success(birthdays)
        } finally {
            viewModel.isLoadingFlow.value = false
        }
    }
}
