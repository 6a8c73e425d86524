// Stands for the prayer-times library's result holder (ITL-style Prayer[]: Fajr, sunrise, Dhuhr,
// Asr, Maghrib, Isha, each with its extreme flag), which no served library offers under these
// names.
package prayer

/** A time of day; [extreme] when the Sun never reaches the angle that day and the time was estimated. */
class PrayerTime {
    @JvmField var hour: Int = 0
    @JvmField var minute: Int = 0
    @JvmField var second: Int = 0
    @JvmField var extreme: Boolean = false

    /** Sets the time from [hours] after midnight, to the nearest second, wrapped into one day. */
    fun set(hours: Double, isExtreme: Boolean) {
        var seconds = Math.round(hours * 3600.0) % 86400
        if (seconds < 0) seconds += 86400
        hour = (seconds / 3600).toInt()
        minute = (seconds / 60 % 60).toInt()
        second = (seconds % 60).toInt()
        extreme = isExtreme
    }

    /** "HH:mm:ss". */
    override fun toString(): String = String.format(java.util.Locale.ROOT, "%02d:%02d:%02d", hour, minute, second)
}

/** The [prayers] daily prayers and sunrise: times[0] Fajr, [1] sunrise, [2] Dhuhr, [3] Asr, [4] Maghrib, [5] Isha. */
class PrayerTimesResult(prayers: Int) {
    @JvmField val times: Array<PrayerTime> = Array(prayers + 1) { PrayerTime() }

    fun getFajr(): PrayerTime = times[0]

    fun getIsha(): PrayerTime = times[times.size - 1]
}
