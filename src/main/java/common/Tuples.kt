package common

/** A value of 2 parts, the shape the app's flow combiners pass along. */
data class Tuple2(@JvmField val first: Any?, @JvmField val second: Any?)

/** A value of 3 parts, the shape the app's flow combiners pass along. */
data class Tuple3(@JvmField val first: Any?, @JvmField val second: Any?, @JvmField val third: Any?)

/** A value of 4 parts, the shape the app's flow combiners pass along. */
data class Tuple4(@JvmField val first: Any?, @JvmField val second: Any?, @JvmField val third: Any?, @JvmField val fourth: Any?)

/** A value of 5 parts, the shape the app's flow combiners pass along. */
data class Tuple5(@JvmField val first: Any?, @JvmField val second: Any?, @JvmField val third: Any?, @JvmField val fourth: Any?, @JvmField val fifth: Any?)

/** A value of 6 parts, the shape the app's flow combiners pass along. */
data class Tuple6(@JvmField val first: Any?, @JvmField val second: Any?, @JvmField val third: Any?, @JvmField val fourth: Any?, @JvmField val fifth: Any?, @JvmField val sixth: Any?)

/** A value of 7 parts, the shape the app's flow combiners pass along. */
data class Tuple7(@JvmField val first: Any?, @JvmField val second: Any?, @JvmField val third: Any?, @JvmField val fourth: Any?, @JvmField val fifth: Any?, @JvmField val sixth: Any?, @JvmField val seventh: Any?)

/** A value of 8 parts, the shape the app's flow combiners pass along. */
data class Tuple8(@JvmField val first: Any?, @JvmField val second: Any?, @JvmField val third: Any?, @JvmField val fourth: Any?, @JvmField val fifth: Any?, @JvmField val sixth: Any?, @JvmField val seventh: Any?, @JvmField val eighth: Any?)

/** A value of 9 parts, the shape the app's flow combiners pass along. */
data class Tuple9(@JvmField val first: Any?, @JvmField val second: Any?, @JvmField val third: Any?, @JvmField val fourth: Any?, @JvmField val fifth: Any?, @JvmField val sixth: Any?, @JvmField val seventh: Any?, @JvmField val eighth: Any?, @JvmField val ninth: Any?)
