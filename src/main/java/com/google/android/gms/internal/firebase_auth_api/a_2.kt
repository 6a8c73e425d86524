package com.google.android.gms.internal.firebase_auth_api

/**
 * The app's outlined string concatenations that the shrinker placed under this name (not
 * Firebase Auth code), and Compose's rememberCoroutineScope holder (m).
 */
object a_2 {
    /** [first] + [second] + [third]. */
    @JvmStatic
    fun p(first: String?, second: String?, third: String?): String = "$first$second$third"

    /** [prefix] followed by [value]. */
    @JvmStatic
    fun n(value: Long, prefix: String?): String = "$prefix$value"

    /**
     * rememberCoroutineScope's holder, as the shrinker outlined it here: a scope for the
     * composition of [composer], from [context], cancelled when it leaves the composition.
     */
    @JvmStatic
    fun m(context: kotlin.coroutines.CoroutineContext, composer: androidx.compose.runtime.Composer): Any =
        Z.w_2.create(context, composer)
}
