package tuples

/** Six values in order (as the birthday page's search state, BirthdayMapCoroutine, reads them). */
data class Sextuple<out A, out B, out C, out D, out E, out F>(
    @JvmField val first: A,
    @JvmField val second: B,
    @JvmField val third: C,
    @JvmField val fourth: D,
    @JvmField val fifth: E,
    @JvmField val sixth: F,
)
