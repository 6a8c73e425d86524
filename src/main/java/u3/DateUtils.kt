package u3

import java.util.Date

/** Date helpers of the registration screen. */
object DateUtils {
    /** The date of [millis] (a stored birthday), or null when none is stored (null or 0). */
    @JvmStatic
    fun toDate(millis: Long?): Date? = if (millis == null || millis == 0L) null else Date(millis)
}
