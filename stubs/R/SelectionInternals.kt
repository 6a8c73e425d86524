// Stand-ins for Compose foundation's TextFieldSelectionManager (H_2) and the when-mapping over Handle (K_2) that the shrinker put in package R (androidx.compose.foundation.text.selection); internal to Compose, so only the members the code uses.
package R

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue

/** TextFieldSelectionManager: the drag position [i], the field state [d], the dragged handle [p], the value [l], the offset mapping [b]; h enters selection mode, t shows or hides the floating toolbar, r sets the handle state. */
abstract class H_2 {
    abstract fun h(showFloatingToolbar: Boolean)
    abstract fun t(show: Boolean)
    abstract fun r(state: N.Q_2)

    abstract fun i(): Offset?
    abstract val d: N.d0_2?
    abstract val p: MutableState<Any?>
    abstract fun l(): TextFieldValue
    abstract val b: OffsetMapping
}

/** The switch mapping of Handle's ordinals: Cursor 1, SelectionStart 2, SelectionEnd 3. */
object K_2 {
    @JvmField
    val `$SwitchMap$N$P_2`: IntArray = IntArray(N.P_2.entries.size).also {
        it[N.P_2.Cursor.ordinal] = 1
        it[N.P_2.SelectionStart.ordinal] = 2
        it[N.P_2.SelectionEnd.ordinal] = 3
    }
}
