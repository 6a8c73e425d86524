package com.google.common.util.concurrent

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavController
import java.io.File
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Static state and helpers the shrinker merged under this name: the years the calendar data on
 * the device covers, read from its festivals_<year>.json files and kept until new calendar data
 * is applied (which clears [e] and [f]).
 */
object o_2 {

    /** The covered years, ascending; null until read. */
    @JvmField
    var e: MutableList<Int>? = null

    /** The first and the last covered year; null until read. */
    @JvmField
    var f: MutableList<Int>? = null

    private val festivalsFile = Regex("festivals_(\\d+)\\.json")

    /** The application context the covered years were last read with; null before the first read. */
    private var context: Context? = null

    /**
     * The covered years, ascending (the solar terms screen's year menu): read again with the
     * context of the last read after new calendar data cleared them; none before any read.
     */
    @JvmStatic
    fun E(): MutableList<Int> = e ?: context?.let { years(it) } ?: mutableListOf()

    /**
     * The covered range: index 0 is the first year and index 1 the last, both inclusive. Without
     * any festivals file the range is empty (index 0 above index 1).
     */
    @JvmStatic
    fun A(context: Context): IntArray {
        val range = f ?: years(context).takeIf { it.isNotEmpty() }
            ?.let { years -> mutableListOf(years.first(), years.last()) }
            ?.also { f = it }
            ?: return intArrayOf(Int.MAX_VALUE, Int.MIN_VALUE)
        return intArrayOf(range[0], range[1])
    }

    /**
     * [date] as the app writes a day for [locale]: the medium date, after the weekday name when
     * [withWeekday] ("Monday, 5 Jan 2026").
     */
    @JvmStatic
    fun z(context: Context, date: Date, locale: Locale, withWeekday: Boolean): String {
        val day = DateFormat.getDateInstance(DateFormat.MEDIUM, locale).format(date)
        return if (withWeekday) SimpleDateFormat("EEEE, ", locale).format(date) + day else day
    }

    private fun years(context: Context): MutableList<Int> = e ?: run {
        this.context = context.applicationContext
        // The downloaded or copied data in the files directory comes first, the bundled assets
        // otherwise, as the calendar data is read elsewhere.
        val names = File(context.filesDir, "calendar_data").list()?.takeIf { it.isNotEmpty() }
            ?: context.assets.list("calendar_data")
            ?: emptyArray()
        names.mapNotNull { festivalsFile.matchEntire(it)?.groupValues?.get(1)?.toIntOrNull() }
            .sorted()
            .toMutableList()
            .also { if (it.isNotEmpty()) e = it }
    }

    /** [years] as an array, in their order. */
    @JvmStatic
    fun A(years: Collection<Int>): IntArray = years.toIntArray()

    /**
     * Whether [navController] may go back now: its screen on top is resumed, so a second tap
     * while a screen leaves does not pop another one.
     */
    @JvmStatic
    fun r(navController: NavController): Boolean =
        navController.currentBackStackEntry?.lifecycle?.currentState == Lifecycle.State.RESUMED
}
