// Stand-in for the static helpers that the shrinker merged into com.google.common.util.concurrent.p_2; L = kotlin's listOf(element), Y = a Calendar set to a Date, u = a Date written with a pattern in a locale.
package com.google.common.util.concurrent

object p_2 {

    /** listOf(element). */
    @JvmStatic
    fun L(element: Any?): List<Any?> = listOf(element)

    /** A calendar at [date] (null for a null date). */
    @JvmStatic
    fun Y(date: java.util.Date?): java.util.Calendar? = date?.let { java.util.Calendar.getInstance().apply { time = it } }

    /** [date] written with [pattern] in [locale]. */
    @JvmStatic
    fun u(date: java.util.Date, pattern: String, locale: java.util.Locale): String = java.text.SimpleDateFormat(pattern, locale).format(date)
}
