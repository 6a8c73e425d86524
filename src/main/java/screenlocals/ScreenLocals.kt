package screenlocals

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf

/** The screen's state (model.ScreenModel's value) as the rows of its lazy list read it. */
object ScreenLocals {
    @JvmField
    val local: ProvidableCompositionLocal<Any?> = compositionLocalOf { null }
}
