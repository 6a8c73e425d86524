package l3

import com.google.firebase.crashlytics.FirebaseCrashlytics

/** Static helpers the shrinker merged under this name. */
object E_2 {

    /** Reports an exception the code caught and handled to crash reporting. */
    @JvmStatic
    fun O(throwable: Throwable) {
        FirebaseCrashlytics.getInstance().recordException(throwable)
    }
}
