/*
 * Maps the first value of source's data flow to an Int with ReadWeekdayNumbersLambda, without any
 * IOException fallback.
 */
package app.calendar2

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.mapLatest

class SyncStarter(private val source: ReminderIdRepository) {
    suspend operator fun invoke(): Int {
        return source.createDataFlow().mapLatest(ReadWeekdayNumbersLambda(source, null) as suspend (Any?) -> Int).first()
    }
}
