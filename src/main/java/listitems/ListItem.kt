package listitems

/** A row of a lazy list of the main screen (ScreenContentBuilder, kind 2): its [title], which is also its key in the row. */
class ListItem(@JvmField val title: String)
