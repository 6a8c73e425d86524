package app.calendar.prefs

import android.content.Context
import app.calendar.util.Analytics
import java.util.Date

/** The user's own values kept in the app's preferences. */
object UserPreferences {

    /** The user's birthday as app.utils.AppUtils.saveBirthday stored it; null when none is stored. */
    @JvmStatic
    fun getBirthday(context: Context): Date? {
        val millis = Analytics.prefs(context).getLong("birthdayDataKey", 0L)
        return if (millis == 0L) null else Date(millis)
    }
}
