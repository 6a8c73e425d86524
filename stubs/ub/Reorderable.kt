// Stand-ins for a reorderable-list library's classes (not served here) as the shrinker renamed them in
// package ub, the members its drag modifier (app.ads.flow.CalendarScaffoldLambda's default kind, which
// nothing in the app constructs) uses: q_2 = the drag's start position, i_2 = the list's reorder
// state (d dragging, c cancelled), h_2 and d_2 = the drag and move pointer handlers, a_2 = the
// dragged item's graphics-layer block. No list of the app reorders through them: they keep the
// pointer events and the layer as they are.
package ub

import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

enum class q_2 { Min, Max }

open class i_2 {
    @JvmField
    var d: Boolean = false

    @JvmField
    var c: Boolean = false
}

class h_2(
    @JvmField val state: i_2,
    @JvmField val onDrag: Function3<*, *, *, *>,
    @JvmField val scope: CoroutineScope,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (PointerInputScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: PointerInputScope, completion: Continuation<Unit>): Any? = Unit
}

class d_2(
    @JvmField val state: i_2,
    @JvmField val scope: CoroutineScope,
    @JvmField val onMove: Function1<*, *>,
    @JvmField val start: MutableState<*>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (PointerInputScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: PointerInputScope, completion: Continuation<Unit>): Any? = Unit
}

class a_2(@JvmField val state: i_2, @JvmField val kind: Int) : (GraphicsLayerScope) -> Unit {
    override fun invoke(scope: GraphicsLayerScope) {
    }
}
