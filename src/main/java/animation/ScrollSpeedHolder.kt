package animation

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.mutableFloatStateOf

/** Holds the latest scroll speed as Compose state, so that the screen recomposes when it changes. */
class ScrollSpeedHolder {
    val speedState: MutableFloatState = mutableFloatStateOf(0f)
}
