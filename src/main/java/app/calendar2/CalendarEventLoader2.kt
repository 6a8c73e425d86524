/*
 * Loads the events of the given calendar accounts across a whole span of years, but only when
 * READ_CALENDAR permission is granted, and copies each event's display colour into its colour. The
 * years come from o_2.A and the events from the repository's loadEvents. The repository's loading
 * state is set to false once the list is built, with or without permission.
 */
package app.calendar2

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import app.log.Logger2
import com.google.common.util.concurrent.o_2
import com.velrobex.calendardatamodel.model.event.NcCalendarEvent
import com.velrobex.calendar2u.data.model.NcCalendarAccount
import java.util.Calendar
import kotlinx.coroutines.flow.update

class CalendarEventLoader2(
    val context: Context,
    val repository: CalendarAccountRepository,
    val calendarIds: List<NcCalendarAccount>,
) {
	suspend fun getNcCalendarEventArrayList(): List<NcCalendarEvent> {
		Logger2.log("getNcCalendarEventArrayList")
		val hasPermissions =
			ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CALENDAR) == PackageManager.PERMISSION_GRANTED
		return if (hasPermissions) {
			// Element 0 is used as the first year to load and element 1 as the last.
			val displayRange = o_2.A(context)
			val startYear = displayRange[0]
			val endYear = displayRange[1]

			// Both bounds use the default Calendar zone. The span runs from midnight on the first
			// of January of the start year to the last millisecond of the thirty-first of December
			// of the end year, so both edge years are fully covered.
			val startCal = Calendar.getInstance().apply {
				set(Calendar.YEAR, startYear)
				set(Calendar.MONTH, Calendar.JANUARY)
				set(Calendar.DAY_OF_MONTH, 1)
				set(Calendar.HOUR_OF_DAY, 0)
				set(Calendar.MINUTE, 0)
				set(Calendar.SECOND, 0)
				set(Calendar.MILLISECOND, 0)
			}
			val endCal = Calendar.getInstance().apply {
				set(Calendar.YEAR, endYear)
				set(Calendar.MONTH, Calendar.DECEMBER)
				set(Calendar.DAY_OF_MONTH, 31)
				set(Calendar.HOUR_OF_DAY, 23)
				set(Calendar.MINUTE, 59)
				set(Calendar.SECOND, 59)
				set(Calendar.MILLISECOND, 999)
			}
			val ncCalendarEventArrayList = repository.loadEvents(
				context = context,
				startCal = startCal,
				endCal = endCal,
				calendarIds = calendarIds,
			).toMutableList()
			// Use the display colour as the event colour where they differ
			ncCalendarEventArrayList.map { ncCalendarEvent ->
				val displayColor = ncCalendarEvent.displayColor
				// Events whose colours already match are kept as the same object. The others are
				// replaced by a copy.
				if (displayColor != ncCalendarEvent.color) {
					ncCalendarEvent.copy(color = displayColor)
				} else {
					ncCalendarEvent
				}
			}
		} else {
			Logger2.logError("Read Calendar Permission NOT GRANTED!")

			emptyList()
		}.also {
			repository.loadingState.update { false }
		}
	}
}
