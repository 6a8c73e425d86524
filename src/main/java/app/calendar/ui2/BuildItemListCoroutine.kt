/*
 * Builds a list of id-keyed triples from the repository and sends it to a flow collector after an
 * initial empty emission. Each id from the grouping call is paired with its string form and with
 * the list AccountLoader loads for it under the current locale.
 */
package app.calendar.ui2

import app.calendar.data.RepositoryCallbacks
import app.calendar.data.CalendarRepository
import app.ui.screens.AccountLoader
import kotlinx.coroutines.flow.FlowCollector

class BuildItemListCoroutine(
    private val repository: RepositoryCallbacks
) {

    // Emits an empty list first, then one entry per id with its label and loaded items.
    suspend operator fun invoke(collector: FlowCollector<List<Triple<String, Int, ArrayList<*>>>>) {
        collector.emit(listOf())
        with(repository as CalendarRepository) {
            val grouping = com.google.common.util.concurrent.o_2.o(context)
            val arrangement = mutableListOf<Triple<String, Int, ArrayList<*>>>()
            // The locale is read again and the labels are prepared again on every pass. A grouping
            // of three ids therefore loads three lists and calls prepareLabels three times.
            grouping.forEachIndexed { index, userEventAccountId ->
                val language = currentLocale()
                val bit21 = AccountLoader.load(context, language, userEventAccountId)
                prepareLabels()
                arrangement.add(
                    Triple(
                        userEventAccountId.toString(),
                        userEventAccountId,
                        bit21
                    )
                )
            }
            collector.emit(arrangement)
        }
    }
}
