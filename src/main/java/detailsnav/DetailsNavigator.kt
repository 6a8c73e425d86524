package detailsnav

/** Opens the details of an entry, by its [key] and [value]; [extra] is passed on as given (null from the list's tap). */
interface DetailsNavigator {
    fun openDetails(key: String, value: String, extra: Any?)
}
