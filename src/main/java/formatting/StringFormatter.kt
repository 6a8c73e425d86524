package formatting

/** The shrinker's outlines of the account-selection log lines' string concatenations. */
object StringFormatter {
    /** [a] + [index] + [b] + [c]. */
    @JvmStatic
    fun format(a: String, index: Int, b: String, c: String): String = a + index + b + c

    /** [prefix] followed by [index]. */
    @JvmStatic
    fun format(index: Int, prefix: String): String = prefix + index

    /** [prefix] followed by [index] ("SOLAR_TERMS_" and 2026 give "SOLAR_TERMS_2026"). */
    @JvmStatic
    fun withPrefix(index: Int, prefix: String): String = prefix + index
}
