package app.calendar.astro

import java.util.Calendar
import kotlin.math.sin

/**
 * Finds when the Moon reaches a phase: [phaseAngleDifference] is the Moon's apparent ecliptic
 * longitude minus the Sun's, less [angle], so its upward zero crossings are the moments of that
 * phase. Longitudes follow Meeus, Astronomical Algorithms (Sun: ch. 25, low accuracy; Moon:
 * ch. 47, the main periodic terms).
 */
class MoonPhaseSolver {
    lateinit var calendar: Calendar
    var truncation: Int = 0
    var angle: Double = 0.0

    /**
     * The elongation of the Moon at [t] Julian centuries of Universal Time after J2000.0, less
     * [angle], in degrees within (-180, 180]. [time] gives the year for the Terrestrial Time
     * correction.
     */
    fun phaseAngleDifference(time: AstroTime, t: Double): Double {
        val year = time.calendar.get(Calendar.YEAR) + time.calendar.get(Calendar.DAY_OF_YEAR) / 365.25
        val tt = t + deltaT(year) / (86400.0 * 36525.0)
        val difference = normalise(moonLongitude(tt) - sunLongitude(tt) - angle)
        return if (difference > 180.0) difference - 360.0 else difference
    }

    private fun normalise(degrees: Double): Double = ((degrees % 360.0) + 360.0) % 360.0

    private fun sinDeg(degrees: Double): Double = sin(Math.toRadians(degrees))

    /** TT minus UT in seconds (Espenak and Meeus polynomial for 2005-2050, else Morrison and Stephenson). */
    private fun deltaT(year: Double): Double {
        if (year >= 2005.0 && year < 2050.0) {
            val t = year - 2000.0
            return 62.92 + 0.32217 * t + 0.005589 * t * t
        }
        val u = (year - 1820.0) / 100.0
        return -20.0 + 32.0 * u * u
    }

    /** Nutation in longitude, degrees (main term). */
    private fun nutation(t: Double): Double = -0.00478 * sinDeg(125.04 - 1934.136 * t)

    /** Apparent geocentric longitude of the Sun, degrees. */
    private fun sunLongitude(t: Double): Double {
        val l0 = 280.46646 + 36000.76983 * t + 0.0003032 * t * t
        val m = 357.52911 + 35999.05029 * t - 0.0001537 * t * t
        val c = (1.914602 - 0.004817 * t - 0.000014 * t * t) * sinDeg(m) +
            (0.019993 - 0.000101 * t) * sinDeg(2.0 * m) +
            0.000289 * sinDeg(3.0 * m)
        return l0 + c - 0.00569 + nutation(t)
    }

    /** Apparent geocentric longitude of the Moon, degrees. */
    private fun moonLongitude(t: Double): Double {
        val t2 = t * t
        val t3 = t2 * t
        val t4 = t3 * t
        val lp = 218.3164477 + 481267.88123421 * t - 0.0015786 * t2 + t3 / 538841.0 - t4 / 65194000.0
        val d = 297.8501921 + 445267.1114034 * t - 0.0018819 * t2 + t3 / 545868.0 - t4 / 113065000.0
        val m = 357.5291092 + 35999.0502909 * t - 0.0001536 * t2 + t3 / 24490000.0
        val mp = 134.9633964 + 477198.8675055 * t + 0.0087414 * t2 + t3 / 69699.0 - t4 / 14712000.0
        val f = 93.2720950 + 483202.0175233 * t - 0.0036539 * t2 - t3 / 3526000.0 + t4 / 863310000.0
        val e = 1.0 - 0.002516 * t - 0.0000074 * t2
        var sum = 0.0
        for (term in LONGITUDE_TERMS) {
            val mMultiple = term[1]
            val eFactor = when (mMultiple) {
                1, -1 -> e
                2, -2 -> e * e
                else -> 1.0
            }
            sum += term[4] * eFactor * sinDeg(term[0] * d + mMultiple * m + term[2] * mp + term[3] * f)
        }
        val a1 = 119.75 + 131.849 * t
        val a2 = 53.09 + 479264.290 * t
        sum += 3958.0 * sinDeg(a1) + 1962.0 * sinDeg(lp - f) + 318.0 * sinDeg(a2)
        return lp + sum / 1_000_000.0 + nutation(t)
    }

    private companion object {
        /** Multiples of D, M, M', F and the coefficient of the sine, in millionths of a degree. */
        val LONGITUDE_TERMS = arrayOf(
            intArrayOf(0, 0, 1, 0, 6288774), intArrayOf(2, 0, -1, 0, 1274027),
            intArrayOf(2, 0, 0, 0, 658314), intArrayOf(0, 0, 2, 0, 213618),
            intArrayOf(0, 1, 0, 0, -185116), intArrayOf(0, 0, 0, 2, -114332),
            intArrayOf(2, 0, -2, 0, 58793), intArrayOf(2, -1, -1, 0, 57066),
            intArrayOf(2, 0, 1, 0, 53322), intArrayOf(2, -1, 0, 0, 45758),
            intArrayOf(0, 1, -1, 0, -40923), intArrayOf(1, 0, 0, 0, -34720),
            intArrayOf(0, 1, 1, 0, -30383), intArrayOf(2, 0, 0, -2, 15327),
            intArrayOf(0, 0, 1, 2, -12528), intArrayOf(0, 0, 1, -2, 10980),
            intArrayOf(4, 0, -1, 0, 10675), intArrayOf(0, 0, 3, 0, 10034),
            intArrayOf(4, 0, -2, 0, 8548), intArrayOf(2, 1, -1, 0, -7888),
            intArrayOf(2, 1, 0, 0, -6766), intArrayOf(1, 0, -1, 0, -5163),
            intArrayOf(1, 1, 0, 0, 4987), intArrayOf(2, -1, 1, 0, 4036),
            intArrayOf(2, 0, 2, 0, 3994), intArrayOf(4, 0, 0, 0, 3861),
            intArrayOf(2, 0, -3, 0, 3665), intArrayOf(0, 1, -2, 0, -2689),
            intArrayOf(2, 0, -1, 2, -2602), intArrayOf(2, -1, -2, 0, 2390),
            intArrayOf(1, 0, 1, 0, -2348), intArrayOf(2, -2, 0, 0, 2236),
            intArrayOf(0, 1, 2, 0, -2120), intArrayOf(0, 2, 0, 0, -2069),
            intArrayOf(2, -2, -1, 0, 2048), intArrayOf(2, 0, 1, -2, -1773),
            intArrayOf(2, 0, 0, 2, -1595), intArrayOf(4, -1, -1, 0, 1215),
            intArrayOf(0, 0, 2, 2, -1110), intArrayOf(3, 0, -1, 0, -892),
            intArrayOf(2, 1, 1, 0, -810), intArrayOf(4, -1, -2, 0, 759),
            intArrayOf(0, 2, -1, 0, -713), intArrayOf(2, 2, -1, 0, -700),
            intArrayOf(2, 1, -2, 0, 691), intArrayOf(2, -1, 0, -2, 596),
            intArrayOf(4, 0, 1, 0, 549), intArrayOf(0, 0, 4, 0, 537),
            intArrayOf(4, -1, 0, 0, 520), intArrayOf(1, 0, -2, 0, -487),
            intArrayOf(2, 1, 0, -2, -399), intArrayOf(0, 0, 2, -2, -381),
            intArrayOf(1, 1, 1, 0, 351), intArrayOf(3, 0, -2, 0, -340),
            intArrayOf(4, 0, -3, 0, 330), intArrayOf(2, -1, 2, 0, 327),
            intArrayOf(0, 2, 1, 0, -323), intArrayOf(1, 1, -1, 0, 299),
            intArrayOf(2, 0, 3, 0, 294),
        )
    }
}
