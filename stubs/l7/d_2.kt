// Stand-in for a shrunk static holder into which the shrinker merged library helpers, renamed
// l7.d_2. y is Guava's CollectPreconditions.checkNonnegative (package-private in Guava).
package l7

object d_2 {
    @JvmStatic
    fun y(value: Int, name: String): Int {
        require(value >= 0) { "$name cannot be negative but was: $value" }
        return value
    }
}
