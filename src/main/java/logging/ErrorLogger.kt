package logging

import com.google.firebase.crashlytics.FirebaseCrashlytics
import dateutil.today
import kotlinx.datetime.LocalDate

/** Static helpers the shrinker merged under this name. */
object ErrorLogger {
    /** Reports a caught error to crash reporting (Firebase Crashlytics). */
    @JvmStatic
    fun logError(error: Throwable) {
        FirebaseCrashlytics.getInstance().recordException(error)
    }

    /** Today in the device's time zone: the date a date field starts from. */
    @JvmStatic
    fun createDefault(companion: LocalDate.Companion): LocalDate = companion.today()
}
