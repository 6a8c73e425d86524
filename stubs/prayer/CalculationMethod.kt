// Stands for the prayer-times library's calculation method (ITL-style Method: Fajr and Isha
// angles or fixed intervals, the imsak parameters, a minute offset and the Asr shadow factor),
// which no served library offers under these names.
package prayer

/**
 * How the times are reckoned: Fajr when the Sun is [angle] degrees below the horizon before
 * sunrise, or [interval] minutes before sunrise when that is set; Isha at [ishaAngle] after
 * sunset, or [ishaInterval] minutes after Maghrib when that is set; imsak [imsakAngle] degrees
 * deeper than Fajr, or [imsakInterval] minutes before it; [offset] minutes added to Fajr when
 * [hasOffset]; Asr when a thing's shadow is [asrShadow] times its length beyond its noon shadow.
 */
data class CalculationMethod(
    var angle: Double,
    var ishaAngle: Double,
    var imsakAngle: Double = 1.5,
    var interval: Int = 0,
    var imsakInterval: Int = 0,
    var ishaInterval: Int = 0,
    var offset: Double = 0.0,
    var hasOffset: Boolean = false,
    var asrShadow: Int = 1,
) {
    companion object {
        /** Egyptian General Authority of Survey. */
        @JvmField val EGYPT_SURVEY = CalculationMethod(angle = 20.0, ishaAngle = 18.0)
        /** University of Islamic Sciences, Karachi (Shafi'i Asr). */
        @JvmField val KARACHI_SHAF = CalculationMethod(angle = 18.0, ishaAngle = 18.0)
        /** University of Islamic Sciences, Karachi (Hanafi Asr). */
        @JvmField val KARACHI_HANAF = CalculationMethod(angle = 18.0, ishaAngle = 18.0, asrShadow = 2)
        /** Islamic Society of North America. */
        @JvmField val NORTH_AMERICA = CalculationMethod(angle = 15.0, ishaAngle = 15.0)
        /** Muslim World League. */
        @JvmField val MUSLIM_LEAGUE = CalculationMethod(angle = 18.0, ishaAngle = 17.0)
        /** Umm al-Qura, Makkah: Isha 90 minutes after Maghrib. */
        @JvmField val UMM_ALQURRA = CalculationMethod(angle = 18.5, ishaAngle = 0.0, ishaInterval = 90)
        /** Majlis Ugama Islam Singapura, Singapore. */
        @JvmField val SINGAPORE = CalculationMethod(angle = 20.0, ishaAngle = 18.0)
    }
}
