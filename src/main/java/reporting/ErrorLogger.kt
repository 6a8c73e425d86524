package reporting

import com.google.firebase.crashlytics.FirebaseCrashlytics

/** Reports a caught error to crash reporting (Firebase Crashlytics). */
object ErrorLogger {
    @JvmStatic
    fun report(error: Throwable) {
        FirebaseCrashlytics.getInstance().recordException(error)
    }
}
