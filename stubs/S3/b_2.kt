// Stand-in for the static helpers that the shrinker merged into S3.b_2; here q and p = kotlin.ranges' coerceIn for Int and Float.
package S3

object b_2 {

    @JvmStatic
    fun q(value: Int, minimumValue: Int, maximumValue: Int): Int = value.coerceIn(minimumValue, maximumValue)

    @JvmStatic
    fun p(value: Float, minimumValue: Float, maximumValue: Float): Float = value.coerceIn(minimumValue, maximumValue)
}
