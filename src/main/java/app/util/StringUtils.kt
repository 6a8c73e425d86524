package app.util

import java.util.regex.Pattern

/** The emoji pattern that note labels are read with, the custom-name flag and a null-safe text comparison. */
object StringUtils {

    /** Compiled on first use by whoever reads note emoji. */
    @JvmField
    var emojiPattern: Pattern? = null

    /** Whether the stored name differs from the unknown-name text. */
    @JvmField
    var hasCustomValue: Boolean = false

    @JvmStatic
    fun equalsText(first: CharSequence?, second: CharSequence?): Boolean = first?.toString() == second?.toString()
}
