package calendar.celldetail

/** The search bar's state before the search inputs have been read. */
object SearchLoading : SearchState
