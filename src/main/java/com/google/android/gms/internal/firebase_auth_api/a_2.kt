package com.google.android.gms.internal.firebase_auth_api

/**
 * The app's outlined string concatenations that the shrinker placed under this name (not
 * Firebase Auth code).
 */
object a_2 {
    /** [first] + [second] + [third]. */
    @JvmStatic
    fun p(first: String?, second: String?, third: String?): String = "$first$second$third"

    /** [prefix] followed by [value]. */
    @JvmStatic
    fun n(value: Long, prefix: String?): String = "$prefix$value"
}
