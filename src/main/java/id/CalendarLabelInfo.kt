package id

import app.calendar.data.DataResult
import com.velrobex.yunocalendar.revamp.data.remote.model.AccountSettings

/** The month's labels as loaded ([labels]: the lunar month of the calendar data), with the settings and the calendar's name. */
class CalendarLabelInfo(
    @JvmField val labels: DataResult<*>,
    @JvmField val accountSettings: AccountSettings,
    @JvmField val calendarName: String,
)
