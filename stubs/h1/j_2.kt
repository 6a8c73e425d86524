// Stand-in name: the shrinker renamed j_2 = Compose's IntSize; a = its packed value (width in the high 32 bits, height in the low), and j_2.a compares two packed sizes.
package h1

import androidx.compose.ui.unit.IntSize

typealias j_2 = IntSize

val IntSize.a: Long
    get() = (width.toLong() shl 32) or (height.toLong() and 0xffffffffL)

fun IntSize.Companion.a(first: Long, second: Long): Boolean = first == second
