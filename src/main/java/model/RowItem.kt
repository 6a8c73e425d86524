package model

/** A row of a lazy list of the main screen (ScreenContentBuilder, kind 3): its [title]. */
class RowItem(@JvmField val title: String)
