package interactive

import app.calendar.data.CalendarRepository
import app.calendar.data.RepositoryCallbacks

/**
 * The day notes' view model's lazily read values, the value chosen by [kind]: 2, all stored notes
 * as they change; 3, the years the calendar data on the device covers, ascending.
 */
class DataManagerInitializer(private val dataManager: RepositoryCallbacks, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        2 -> (dataManager as CalendarRepository).observeNotesByDate("%")
        3 -> com.google.common.util.concurrent.o_2.A(dataManager.context).let { range -> (range[0]..range[1]).toList() }
        else -> throw IllegalStateException("DataManagerInitializer kind $kind has no value")
    }
}
