package android.support.v4.media.session

import java.text.SimpleDateFormat
import java.util.Arrays
import java.util.Calendar
import java.util.Locale
import java.text.ParseException
import java.util.concurrent.TimeUnit
import kotlin.time.DurationUnit
import kotlin.time.toTimeUnit
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import uitext.ResourceText
import uitext.UiText
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight

/**
 * Static helpers that the shrinker merged under this name: date keys and small collection calls
 * (not the support library's media session code).
 */
object a_2 {
    /** [calendar]'s time written with [pattern] ("yyyyMMdd" and the like), in US digits. */
    @JvmStatic
    fun O(calendar: Calendar, pattern: String): String =
        SimpleDateFormat(pattern, Locale.US).format(calendar.time)

    /** [calendar]'s day written with the date [pattern] for [locale] (the day card's date). */
    @JvmStatic
    fun B0(calendar: Calendar, pattern: String, locale: Locale): String =
        SimpleDateFormat(pattern, locale).format(calendar.time)

    /** A calendar of the default zone set to [timeInMillis]. */
    @JvmStatic
    fun y0(timeInMillis: Long): Calendar = Calendar.getInstance().apply { this.timeInMillis = timeInMillis }

    /** The values as an int array. */
    @JvmStatic
    fun d(values: Collection<Int>): IntArray = values.toIntArray()

    /** Arrays.binarySearch of [key] in the sorted [values]: its index, or below 0 when absent. */
    @JvmStatic
    fun b0(values: IntArray, key: Int): Int = Arrays.binarySearch(values, key)

    /** [value] in [sourceUnit] converted to [targetUnit] (kotlin.time's unit conversion). */
    @JvmStatic
    fun r(value: Long, sourceUnit: DurationUnit, targetUnit: DurationUnit): Long =
        targetUnit.toTimeUnit().convert(value, sourceUnit.toTimeUnit())

    /** [value] in [sourceUnit] converted to [targetUnit], keeping its fraction. */
    @JvmStatic
    fun q(value: Double, sourceUnit: DurationUnit, targetUnit: DurationUnit): Double {
        val sourceInTargets = targetUnit.toTimeUnit().convert(1, sourceUnit.toTimeUnit())
        return if (sourceInTargets > 0) value * sourceInTargets
        else value / sourceUnit.toTimeUnit().convert(1, targetUnit.toTimeUnit())
    }

    /** The day of a date key (yyyyMMdd) at midnight, or null when it is no such date. */
    @JvmStatic
    fun A0(dateKey: String): Calendar? {
        val format = SimpleDateFormat("yyyyMMdd", Locale.US).apply { isLenient = false }
        val date = try { format.parse(dateKey) } catch (e: ParseException) { null } ?: return null
        return Calendar.getInstance().apply { time = date }
    }

    /** Sets [calendar] to the start of its day. */
    @JvmStatic
    fun c0(calendar: Calendar): Calendar = calendar.apply {
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }

    /** How far the day of [calendar] is from today: today, tomorrow, yesterday, in n days or n days ago. */
    @JvmStatic
    fun R(calendar: Calendar): UiText {
        val day = c0(calendar.clone() as Calendar)
        val today = c0(Calendar.getInstance())
        val days = TimeUnit.MILLISECONDS.toDays(day.timeInMillis + day.get(Calendar.ZONE_OFFSET) + day.get(Calendar.DST_OFFSET) - today.timeInMillis - today.get(Calendar.ZONE_OFFSET) - today.get(Calendar.DST_OFFSET))
        return when {
            days == 0L -> ResourceText(2131951795, arrayOf())
            days == 1L -> ResourceText(2131951796, arrayOf())
            days == -1L -> ResourceText(2131951797, arrayOf())
            days > 0L -> ResourceText(2131951781, arrayOf(days))
            else -> ResourceText(2131951780, arrayOf(-days))
        }
    }

    /** The string resource [resId] of the current composition (stringResource). */
    @JvmStatic
    @Composable
    fun u0(resId: Int): String = stringResource(resId)

    /** The string resource [resId] as the glue reads it with the composition's composer (stringResource). */
    @JvmStatic
    @androidx.compose.runtime.NonRestartableComposable
    fun u0(resId: Int, composer: androidx.compose.runtime.Composer): String =
        uitext.ResourceText(resId).asString(composer)

    /** The string resource [resId] formatted with [args], as the glue reads it with the composition's composer. */
    @JvmStatic
    fun v0(resId: Int, args: Array<Any>, composer: androidx.compose.runtime.Composer): String =
        uitext.ResourceText(resId, args).asString(composer)

    /** The year of the time [millis] as [context]'s locale writes it (the birthday list's footer). */
    @JvmStatic
    fun F0(context: android.content.Context, millis: Long): String =
        SimpleDateFormat("y", context.resources.configuration.locales[0]).format(java.util.Date(millis))

    /**
     * [calendar]'s day written as the calendar events list titles its days (the pattern
     * date_format_week_ext, in the app's locale of [context]).
     */
    @JvmStatic
    fun C0(context: android.content.Context, calendar: Calendar): String =
        SimpleDateFormat(context.getString(com.velrobex.yunocalendar.R.string.date_format_week_ext), context.resources.configuration.locales[0]).format(calendar.time)

    /**
     * The icon that leads on to an entry's details (the more-info entries' "open" icon): the
     * forward arrow of Material's icons, as the glue's icon facade holds it.
     */
    @JvmStatic
    fun V(): y0.f_2 = y0.f_2(Icons.AutoMirrored.Filled.KeyboardArrowRight)
}
