package O9

/**
 * Hash steps of the app's data classes and string concatenations that the shrinker outlined into
 * one class.
 */
object a_2 {

    /** One step of a data class's hash: adds [value]'s hash to [hash] and multiplies by [factor]. */
    @JvmStatic
    fun g(hash: Int, factor: Int, value: String?): Int = (hash + value.hashCode()) * factor

    /** [first] followed by [second] (the settings page's feedback mail names the app's user by it). */
    @JvmStatic
    fun k(first: String?, second: String?): String = first + second
}
