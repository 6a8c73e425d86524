// Stand-in name: the shrinker renamed c_2 = Compose's Offset; a = its packed value (x's float bits in the high 32 bits, y's in the low), c_2(packed) = the Offset of a packed value (Offset's own constructor is internal), c_2.e(packed) = its x.
package r0

import androidx.compose.ui.geometry.Offset

typealias c_2 = Offset

val Offset.a: Long
    get() = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)

/** The Offset whose packed value is [packedValue]. */
operator fun Offset.Companion.invoke(packedValue: Long): Offset = Offset(Float.fromBits((packedValue shr 32).toInt()), Float.fromBits(packedValue.toInt()))

/** The x of a packed Offset. */
fun Offset.Companion.e(packedValue: Long): Float = Float.fromBits((packedValue shr 32).toInt())
