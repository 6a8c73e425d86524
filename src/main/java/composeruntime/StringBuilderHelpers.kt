package composeruntime

/** Small StringBuilder helpers the shrinker split out of the app's toString methods. */
object StringBuilderHelpers {
    /** Appends [value] and then [suffix] to [builder] and returns its text. */
    @JvmStatic
    fun appendAndBuild(value: Long, suffix: String, builder: StringBuilder): String =
        builder.append(value).append(suffix).toString()
}
