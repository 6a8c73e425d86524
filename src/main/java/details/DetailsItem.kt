package details

/** An entry of a details list: its [key] and its [value]. */
class DetailsItem(val key: String, val value: String)
