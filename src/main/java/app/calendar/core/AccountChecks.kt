package app.calendar.core

/** Checks made before an account action. */
object AccountChecks {

    /** Throws NullPointerException when [value] (the account's profile) is not loaded. */
    @JvmStatic
    fun <T> requireLoaded(value: T?): T = value!!
}
