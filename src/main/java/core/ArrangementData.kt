package core

/**
 * A section of the home page: its [title], a [primary] and a [secondary] value. For the calendar
 * card these are the month's title, its festival days and its day cells; for the device events
 * section whether the section shows, whether events may be read, and the events.
 */
class ArrangementData(
    @JvmField val title: Any?,
    @JvmField val primary: Any?,
    @JvmField val secondary: Any?,
)
