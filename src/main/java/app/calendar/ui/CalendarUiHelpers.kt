package app.calendar.ui

import com.velrobex.calendar2u.data.model.NcCalendarAccount

/** Helpers of the calendar screens. */
object CalendarUiHelpers {
    /**
     * The key of a device calendar in the stored account colour map: its account name, account
     * type and id, the fields that tell two calendars apart.
     */
    @JvmStatic
    fun accountKey(account: NcCalendarAccount): String =
        "${account.accountName}_${account.accountType}_${account.id}"
}
