package Ig

/** Static state and helpers the shrinker merged under this name. */
object d_2 {

    /** Whether the calendar data in place is a downloaded version other than the one bundled with the app. */
    @JvmField
    var g: Boolean = false

    /** Whether two calendar data versions are the same; two nulls count as the same. */
    @JvmStatic
    fun x0(first: String?, second: String?): Boolean = first == second
}
