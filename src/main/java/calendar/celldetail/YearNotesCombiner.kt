package calendar.celldetail

import app.calendar.data.RepositoryCallbacks
import com.velrobex.yunocalendar.revamp.data.model.CalendarNotes2
import java.util.ArrayList

/**
 * Builds the notes screen's year tabs from all notes, the selected year and the search mode: one
 * tab per year with notes, the selected year's tab marked.
 */
internal class YearNotesCombiner(private val dataManager: RepositoryCallbacks) : suspend (Any?, Any?, Any?) -> Any? {
    override suspend fun invoke(notes: Any?, year: Any?, searching: Any?): Any? {
        val years = (notes as List<*>).map { (it as CalendarNotes2).dateKey.substring(0, 4).toInt() }.distinct().sorted()
        return ScrollableTabRowSuccess(
            ScrollableTabRowUiData(ArrayList(years), years.indexOf(year as Int), searching as Boolean),
        )
    }
}
