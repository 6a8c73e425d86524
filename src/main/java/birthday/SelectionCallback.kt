package birthday

/** The text and the two flags that CalendarCellCoroutine (mode 0) combines, in their input order. */
data class SelectionCallback(val text: String, val flagOne: Boolean, val flagTwo: Boolean)
