// Stand-ins for Compose runtime's ParcelableSnapshotMutableIntState and
// ParcelableSnapshotMutableFloatState (internal there) under the member names the shrinker gave
// them, as the pager's scroll position holds them: l sets the value, k reads it.
package app.pager

import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf

class ParcelableSnapshotMutableIntState(value: Int) {
    private val state = mutableIntStateOf(value)

    fun k(): Int = state.intValue

    fun l(value: Int) {
        state.intValue = value
    }
}

class ParcelableSnapshotMutableFloatState(value: Float) {
    private val state = mutableFloatStateOf(value)

    fun k(): Float = state.floatValue

    fun l(value: Float) {
        state.floatValue = value
    }
}
