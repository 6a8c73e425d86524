package com.velrobex.calendardatamodel.model.event

import com.velrobex.calendar2u.data.model.NcCalendarAccount
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

/**
 * An event (or one instance of a recurring event) from a calendar of the device, with the account
 * of its calendar.
 */
@Serializable
data class NcCalendarEvent(
    val eventId: Long = 0L,
    val uid2445: Long = 0L,
    val title: String = "",
    val description: String = "",
    val color: Int = 0,
    val location: String = "",
    val startDate: Long = 0L,
    val startDateForDisplay: Long = 0L,
    val endDate: Long = 0L,
    val endDateForDisplay: Long = 0L,
    val allDay: Int = 0,
    val duration: String = "",
    val rrule: String = "",
    val rdate: String = "",
    val exrule: String = "",
    val exdate: String = "",
    val ncCalendarAccount: NcCalendarAccount? = null,
) : Comparable<NcCalendarEvent> {
    /** Events sort by their start, as CalendarAccountRepository.loadEvents sorts its result. */
    override fun compareTo(other: NcCalendarEvent): Int = startDate.compareTo(other.startDate)

    /** The colour the user chose for the event's calendar, else the event's own colour. */
    val displayColor: Int
        get() = ncCalendarAccount?.customColor?.takeIf { it != 0 } ?: color

    companion object {
        fun fromJson(json: String): NcCalendarEvent = Json.decodeFromString(serializer(), json)
    }
}
