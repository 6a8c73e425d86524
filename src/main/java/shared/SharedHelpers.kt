package shared

/** Small helpers the shrinker split out of the app's data classes. */
object SharedHelpers {
    /** One step of a data class's hashCode: adds [value]'s hash to [hash], then multiplies by [factor]. */
    @JvmStatic
    fun hashWith(hash: Int, factor: Int, value: Any?): Int = (hash + value.hashCode()) * factor
}
