// Facade for RecyclerView's SmoothScroller.ScrollVectorProvider as the shrinker renamed it
// (androidx.appcompat.widget.c0_2; a = computeScrollVectorForPosition), as app.main.DispatchHandler
// implements it.
package androidx.appcompat.widget

import android.graphics.PointF
import androidx.recyclerview.widget.RecyclerView

interface c0_2 : RecyclerView.SmoothScroller.ScrollVectorProvider {
    fun a(i: Int): PointF?

    override fun computeScrollVectorForPosition(targetPosition: Int): PointF? = a(targetPosition)
}
