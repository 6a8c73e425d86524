/*
 * Waits one second, logs a screen view for a calendar cell, then points the activity's date
 * navigator at the Calendar built from the date string.
 */
package app.calendar.ui2

import app.calendar.analytics.Analytics
import com.velrobex.yunocalendar.revamp.ui.main.Main2Activity
import kotlinx.coroutines.delay
import java.util.Calendar

suspend fun `CalendarCellClickCoroutine`(
    date: String,
    activity: Main2Activity
) {
    delay(1000)
    // A "-1" in the date marks a cell opened from the interactive screen
    if (date.contains("-1")) {
        val dateId = date.replace("-1", "")
        Analytics.logScreenView(activity, "Interactive Screen", dateId)
    } else {
        Analytics.logScreenView(activity, "Calendar Cell Details Screen", date)
    }
    val navigator = activity.getDateNavigator()
    val c = android.support.v4.media.session.a_2.A0(date)
    // Skips navigation when no Calendar is returned.
    c?.let{
        // Calendar months count from 0, so March (2) becomes 3.
        navigator.navigateTo(c[Calendar.YEAR], c[Calendar.MONTH] + 1, c[Calendar.DATE])
    }
}
