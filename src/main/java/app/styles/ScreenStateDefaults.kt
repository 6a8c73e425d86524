package app.styles

import calendar.reorder.ScreenState

/** The start state of a notes screen's save step: nothing under way. */
@JvmField
val ScreenStateDefaults: ScreenState = calendar.reorder.ScreenStateDefaults.Default
