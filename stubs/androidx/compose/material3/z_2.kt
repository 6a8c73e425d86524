// Stand-in for Material3's internal AnchoredDraggableState, renamed androidx.compose.material3.z_2 by the shrinker: m = its drag scope (a = dragTo(offset, velocity)), d = its anchors (c = positionOf), h = set dragTarget, g = set currentValue.
package androidx.compose.material3

abstract class z_2 {
    abstract val m: DragScope
    abstract fun d(): Anchors
    abstract fun h(value: Any?)
    abstract fun g(value: Any?)

    abstract class DragScope {
        abstract fun a(newOffset: Float, lastKnownVelocity: Float)
    }

    abstract class Anchors {
        abstract fun c(value: Any?): Float
    }
}
