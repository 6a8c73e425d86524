package shared

/** Small helpers the shrinker split out of the app's data classes. */
object SharedHelpers {
    /** One step of a data class's hashCode: adds [value]'s hash to [hash], then multiplies by [factor]. */
    @JvmStatic
    fun hashWith(hash: Int, factor: Int, value: Any?): Int = (hash + value.hashCode()) * factor

    /** Compose's outlined compound-key update of a layout node (Updater.set of the key hash). */
    @JvmStatic
    fun applyCompositeKeyHash(remembered: Int, composer: androidx.compose.runtime.Composer, value: Int, block: Function2<*, *, *>) =
        x.a_2.i(remembered, composer, value, block)
}
