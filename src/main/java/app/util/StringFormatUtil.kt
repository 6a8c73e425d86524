package app.util

/** The tail of a data class's toString the shrinker outlined here. */
object StringFormatUtil {

    /** Appends the last field's [value] and [suffix] to [builder] and returns its text. */
    @JvmStatic
    fun finishWith(builder: StringBuilder, value: Int, suffix: String): String =
        builder.append(value).append(suffix).toString()
}
