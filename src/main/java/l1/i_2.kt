package l1

/** String concatenations the shrinker outlined into l1.i_2. */
object i_2 {
    /** [prefix] followed by [value]. */
    @JvmStatic
    fun o(prefix: String?, value: String?): String = prefix + value
}
