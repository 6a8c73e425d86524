package app.calendar.astro

import java.util.Calendar

/** A moment held both as a [Calendar] and as its Modified Julian Date in Universal Time. */
class AstroTime(val calendar: Calendar) {

    val mjd: Double = calendar.timeInMillis / MILLIS_PER_DAY + MJD_UNIX_EPOCH

    /** The moment [t] Julian centuries after J2000.0 (MJD 51544.5), in the time zone of this one. */
    fun atCentury(t: Double): AstroTime {
        val result = calendar.clone() as Calendar
        result.timeInMillis = Math.round((t * 36525.0 + 51544.5 - MJD_UNIX_EPOCH) * MILLIS_PER_DAY)
        return AstroTime(result)
    }

    private companion object {
        const val MILLIS_PER_DAY = 86_400_000.0
        const val MJD_UNIX_EPOCH = 40587.0
    }
}
