package x

/**
 * String concatenations the shrinker outlined into one class: each finishes a text from its parts.
 */
object a_2 {

    /** Appends the value and the suffix to the builder and returns the text. */
    @JvmStatic
    fun f(builder: StringBuilder, value: String?, suffix: String?): String {
        builder.append(value)
        builder.append(suffix)
        return builder.toString()
    }

    /** A builder holding the five parts one after the other, for the caller to go on appending. */
    @JvmStatic
    fun h(first: String?, second: String?, third: String?, fourth: String?, fifth: String?): StringBuilder =
        StringBuilder().append(first).append(second).append(third).append(fourth).append(fifth)

    /** One step of a data class's hash: adds [value]'s hash to [hash] and multiplies by [factor]. */
    @JvmStatic
    fun c(hash: Int, factor: Int, value: Any?): Int = (hash + value.hashCode()) * factor

    /** The node update that Updater.set(int, block) runs when the value changed: remembers it and applies [block]. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun i(remembered: Int, composer: androidx.compose.runtime.Composer, value: Int, block: Function2<*, *, *>) {
        composer.updateRememberedValue(remembered)
        composer.apply(value, block as Function2<Any?, Int, Unit>)
    }
}
