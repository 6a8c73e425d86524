// Stands for the prayer-times library's calculator (ITL-style Prayer.getPrayerTimes): the times
// of a day at a place by a method, from the Sun's position (standard solar-angle formulas), which
// no served library offers under these names.
package prayer

import geo.Coordinates
import kotlin.math.abs
import kotlin.math.acos
import kotlin.math.atan
import kotlin.math.tan
import prayertype.PrayerType
import prayerutil.PrayerDay
import prayerutil.PrayerUtils

class PrayerCalculation(
    private val coordinates: Coordinates,
    @Suppress("unused") private val defaultMethod: CalculationMethod,
) {

    /**
     * Writes the times of [day] at the place by [method] into [result], in the place's clock
     * (hours from GMT plus its daylight-saving hours). [type] IMSAK computes the Fajr slot from a
     * method already moved to imsak; the other slots are the standard ones.
     */
    fun calculate(method: CalculationMethod, day: PrayerDay, result: PrayerTimesResult, @Suppress("UNUSED_PARAMETER") type: PrayerType) {
        val lat = coordinates.latitude
        val shift = coordinates.dst.toDouble()
        val dhuhr = 12.0 + day.gmtOffset - coordinates.longitude / 15.0 - day.equationOfTime
        val sunriseT = hourAngle(0.833, lat, day.declination) ?: 0.0
        val sunrise = dhuhr - sunriseT
        val sunset = dhuhr + sunriseT
        val night = 24.0 - (sunset - sunrise)

        val fajrT = hourAngle(method.angle, lat, day.declination)
        var fajr: Double
        var fajrExtreme = false
        if (method.interval != 0) {
            fajr = sunrise - method.interval / 60.0
        } else if (fajrT != null) {
            fajr = dhuhr - fajrT
        } else {
            // The Sun never gets that low: the night's share the angle stands for (angle / 60).
            fajr = sunrise - method.angle / 60.0 * night
            fajrExtreme = true
        }
        if (method.hasOffset) fajr += method.offset / 60.0

        val asr = dhuhr + (asrAngle(method.asrShadow, lat, day.declination) ?: 0.0)

        val isha: Double
        var ishaExtreme = false
        if (method.ishaInterval != 0) {
            isha = sunset + method.ishaInterval / 60.0
        } else {
            val ishaT = hourAngle(method.ishaAngle, lat, day.declination)
            if (ishaT != null) {
                isha = dhuhr + ishaT
            } else {
                isha = sunset + method.ishaAngle / 60.0 * night
                ishaExtreme = true
            }
        }

        val times = result.times
        times[0].set(fajr + shift, fajrExtreme)
        times[1].set(sunrise + shift, false)
        times[2].set(dhuhr + shift, false)
        times[3].set(asr + shift, false)
        times[4].set(sunset + shift, false)
        times[times.size - 1].set(isha + shift, ishaExtreme)
    }

    /** Hours from noon until the Sun is [angle] degrees below the horizon, or null when it never is. */
    private fun hourAngle(angle: Double, lat: Double, decl: Double): Double? {
        val cosH = (-PrayerUtils.sinD(angle) - PrayerUtils.sinD(lat) * PrayerUtils.sinD(decl)) /
            (PrayerUtils.cosD(lat) * PrayerUtils.cosD(decl))
        if (cosH < -1.0 || cosH > 1.0) return null
        return acos(cosH) * 180.0 / Math.PI / 15.0
    }

    /** Hours from noon until a thing's shadow is [shadow] times its length beyond its noon shadow. */
    private fun asrAngle(shadow: Int, lat: Double, decl: Double): Double? {
        val altitude = atan(1.0 / (shadow + tan(abs(lat - decl) * Math.PI / 180.0))) * 180.0 / Math.PI
        return hourAngle(-altitude, lat, decl)
    }
}
