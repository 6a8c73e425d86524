// Stand-in for Compose foundation's AnchoredDraggableState (androidx.compose.foundation.gestures), renamed S.t_2 by the shrinker; the members used are private to Compose: n = its drag scope (a = the state), d = its anchors (c = positionOf), j/k = its offset and last velocity, h = set dragTarget, g = set currentValue.
package S

abstract class t_2 {
    abstract val n: DragScope
    abstract fun d(): Anchors
    abstract val j: FloatValue
    abstract val k: FloatValue
    abstract fun h(value: Any?)
    abstract fun g(value: Any?)

    /** The drag scope of state [a]. */
    abstract class DragScope {
        abstract val a: t_2
    }

    /** The anchors: c = the position of an anchor value (NaN when there is none). */
    abstract class Anchors {
        abstract fun c(value: Any?): Float
    }

    /** A float state: l sets its value. */
    abstract class FloatValue {
        abstract fun l(value: Float)
    }
}
