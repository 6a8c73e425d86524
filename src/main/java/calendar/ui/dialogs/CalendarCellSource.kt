package calendar.ui.dialogs

/**
 * Zoom level of the interactive calendar's cells: DISABLED shows the plain month, each level
 * after it zooms further in.
 */
enum class CalendarCellSource {
    DISABLED,
    LEVEL_1,
    LEVEL_2,
    LEVEL_3;

    /** The level one step further in; the last level stays where it is. */
    fun next(): CalendarCellSource = entries[minOf(ordinal + 1, entries.size - 1)]
}
