// Stands for the prayer-times library's day helper (ITL-style getDayInfo): the Julian day and the
// Sun's position of a civil day, which no served library offers under these names.
package prayerutil

import geo.CalendarDate
import kotlin.math.PI
import kotlin.math.asin
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.floor
import kotlin.math.sin

/** A day's Julian day (at 0h UT) and the Sun's declination (degrees) and equation of time (hours) at its noon. */
class PrayerDay(
    @JvmField val julianDay: Double,
    @JvmField val declination: Double,
    @JvmField val equationOfTime: Double,
    @JvmField val gmtOffset: Double,
)

object PrayerUtils {

    /**
     * The day of [date] for a place [gmtOffset] hours from GMT: the Sun's declination and equation
     * of time at that place's noon (the usual low-precision solar formulas, good to about a
     * minute).
     */
    @JvmStatic
    fun calculateDay(date: CalendarDate, gmtOffset: Double): PrayerDay {
        val julianDay = julianDay(date.year, date.month, date.day)
        // Days since J2000.0 at local noon.
        val d = julianDay + 0.5 - gmtOffset / 24.0 - 2451545.0
        val g = fixAngle(357.529 + 0.98560028 * d)
        val q = fixAngle(280.459 + 0.98564736 * d)
        val l = fixAngle(q + 1.915 * sinD(g) + 0.020 * sinD(2 * g))
        val e = 23.439 - 0.00000036 * d
        val ra = fixHour(atan2D(cosD(e) * sinD(l), cosD(l)) / 15.0)
        val declination = asinD(sinD(e) * sinD(l))
        var equationOfTime = q / 15.0 - ra
        if (equationOfTime > 12) equationOfTime -= 24
        if (equationOfTime < -12) equationOfTime += 24
        return PrayerDay(julianDay, declination, equationOfTime, gmtOffset)
    }

    /** The Julian day at 0h UT of a Gregorian date. */
    @JvmStatic
    fun julianDay(year: Int, month: Int, day: Int): Double {
        var y = year
        var m = month
        if (m <= 2) {
            y -= 1
            m += 12
        }
        val a = floor(y / 100.0)
        val b = 2 - a + floor(a / 4.0)
        return floor(365.25 * (y + 4716)) + floor(30.6001 * (m + 1)) + day + b - 1524.5
    }

    internal fun sinD(x: Double) = sin(x * PI / 180)
    internal fun cosD(x: Double) = cos(x * PI / 180)
    internal fun asinD(x: Double) = asin(x) * 180 / PI
    internal fun atan2D(y: Double, x: Double) = atan2(y, x) * 180 / PI
    private fun fixAngle(a: Double) = a - 360.0 * floor(a / 360.0)
    private fun fixHour(a: Double) = a - 24.0 * floor(a / 24.0)
}
