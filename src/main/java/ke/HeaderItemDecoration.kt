package ke

import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ce.SolarTermsAdapter

/**
 * Keeps the month header of the solar terms list at the top: draws the header of the first
 * visible row's month over the list; the next month's header pushes it up as it arrives.
 */
class HeaderItemDecoration(private val adapter: SolarTermsAdapter) : RecyclerView.ItemDecoration() {

    private var holder: SolarTermsAdapter.Holder? = null
    private var boundPosition = RecyclerView.NO_POSITION

    init {
        // New rows may put another month at a position: the header is bound again.
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                boundPosition = RecyclerView.NO_POSITION
            }
        })
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val first = parent.getChildAt(0) ?: return
        val position = parent.getChildAdapterPosition(first)
        if (position == RecyclerView.NO_POSITION || position >= adapter.itemCount) return
        val headerPosition = adapter.headerPositionFor(position)
        if (headerPosition < 0) return
        val header = headerView(parent, headerPosition)
        // The next header reaching the bottom of the drawn one moves it up.
        var offset = 0f
        for (index in 0 until parent.childCount) {
            val child = parent.getChildAt(index)
            val childPosition = parent.getChildAdapterPosition(child)
            if (childPosition == RecyclerView.NO_POSITION || childPosition == headerPosition) continue
            if (adapter.isHeader(childPosition) && child.top > 0 && child.top < header.height) {
                offset = (child.top - header.height).toFloat()
                break
            }
        }
        c.save()
        c.translate(0f, offset)
        header.draw(c)
        c.restore()
    }

    /** The header row of [headerPosition], bound and laid out at the width of [parent]. */
    private fun headerView(parent: RecyclerView, headerPosition: Int): View {
        val header = holder ?: adapter.onCreateViewHolder(parent, SolarTermsAdapter.TYPE_HEADER).also { holder = it }
        if (boundPosition != headerPosition || header.itemView.width != parent.width) {
            adapter.onBindViewHolder(header, headerPosition)
            boundPosition = headerPosition
            val view = header.itemView
            val width = View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.EXACTLY)
            val height = View.MeasureSpec.makeMeasureSpec(parent.height, View.MeasureSpec.UNSPECIFIED)
            val params = view.layoutParams ?: ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            view.measure(
                ViewGroup.getChildMeasureSpec(width, parent.paddingLeft + parent.paddingRight, params.width),
                ViewGroup.getChildMeasureSpec(height, parent.paddingTop + parent.paddingBottom, params.height),
            )
            view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        }
        return header.itemView
    }
}
