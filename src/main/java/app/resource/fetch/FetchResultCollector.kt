/*
 * Emits a loading result, then the first value that fetchResults yields for this page, search and
 * refresh flag, or an error result when a step throws.
 */
package app.resource.fetch

import Dc.CalendarRepositoryImpl
import app.calendar.data.DataResult
import app.calendar.data.DataResultFactory
import app.calendar.data.LoginResultType
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first

class FetchResultCollector(
    private val service: FetchResultService,
    private val page: Int,
    private val refresh: Boolean,
    private val search: String?,
) {
    suspend operator fun invoke(collector: FlowCollector<DataResult<Any?>>) {
        collector.emit(
            DataResult(
                resultType = LoginResultType.LOADING,
                data = null,
                error = null,
            )
        )

        try {
            // A null search becomes an empty string, and a failed cast to CalendarRepositoryImpl
            // is caught below.
            val resultFlow = (service.repository as CalendarRepositoryImpl).fetchResults(page, search ?: "", refresh)
            // An empty flow makes first() throw, which also ends as an error result.
            collector.emit(resultFlow.first())
        } catch (e: Exception) {
            collector.emit(
                DataResultFactory.error(e)
            )
        }
    }
}
