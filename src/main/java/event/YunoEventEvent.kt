package event

import com.velrobex.calendardatamodel.model.event.NcCalendarEvent

/** A personal calendar event of a date, among the entries the calendar grid shows for that date. */
class YunoEventEvent(val eventResponseData: YunoEventResponseData)

/** The device calendar event a [YunoEventEvent] carries. */
class YunoEventResponseData(val eventData: NcCalendarEvent)
