package text

/** Null-safe text equality, as the shrinker outlined it. */
object TextUtils {
    @JvmStatic
    fun textEquals(a: String?, b: String?): Boolean = a == b
}
