package logging

import com.google.firebase.crashlytics.FirebaseCrashlytics

/** Static helpers the shrinker merged under this name. */
object ErrorLogger {
    /** Reports a caught error to crash reporting (Firebase Crashlytics). */
    @JvmStatic
    fun logError(error: Throwable) {
        FirebaseCrashlytics.getInstance().recordException(error)
    }
}
