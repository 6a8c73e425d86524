package errors;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

/**
 * Reports a caught exception to crash reporting (Crashlytics) as a non-fatal.
 */
public final class ErrorLogger {
    private ErrorLogger() {
    }

    public static void log(Throwable throwable) {
        FirebaseCrashlytics.getInstance().recordException(throwable);
    }

    public static void record(Throwable throwable) {
        FirebaseCrashlytics.getInstance().recordException(throwable);
    }
}
