// Stand-in for Compose's TextAlign (value class, boxed), renamed e1.i_2 by the shrinker: a = its value (1 Left, 2 Right, 3 Center, 4 Justify, 5 Start, 6 End).
package e1

import androidx.compose.ui.text.style.TextAlign

open class i_2(@JvmField val a: Int) {
    fun toTextAlign(): TextAlign = when (a) {
        1 -> TextAlign.Left
        2 -> TextAlign.Right
        3 -> TextAlign.Center
        4 -> TextAlign.Justify
        5 -> TextAlign.Start
        6 -> TextAlign.End
        else -> TextAlign.Unspecified
    }
}
