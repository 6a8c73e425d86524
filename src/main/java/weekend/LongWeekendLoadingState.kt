package weekend

/** The long-weekend screen's state before its first long weekends are loaded. */
object LongWeekendLoadingState
