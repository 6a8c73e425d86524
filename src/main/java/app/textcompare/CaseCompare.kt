package app.textcompare

import java.util.Locale

/**
 * The outlined check "[value] lowercased in [locale] equals [expected]". [callName] is the
 * expression name of the null check the compiler put after the lowercase call.
 */
object CaseCompare {
    @JvmStatic
    fun lowerCaseEquals(value: String, locale: Locale, callName: String, expected: String): Boolean =
        value.lowercase(locale) == expected
}
