// Facade for Compose UI's TextRange(start, end) as the shrinker outlined it (Eg.a_2.m): the range packed as TextRange packs it.
package Eg

import androidx.compose.ui.text.TextRange

object a_2 {
    @JvmStatic
    fun m(start: Int, end: Int): Long = TextRange(start, end).let { (it.start.toLong() shl 32) or (it.end.toLong() and 0xffffffffL) }
}
