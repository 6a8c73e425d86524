/*
 * Lets a screen decide what a tapped link does. Setting a listener installs one shared movement
 * method, which on finger lift turns the touch point into a character offset and passes the
 * address of the first URLSpan found there to the touched view's listener.
 */
package com.velrobex.yunocalendar.widget

import android.content.Context
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView

/**
 * A text view whose links are handed to the screen: a tap on a link of its text calls the
 * listener set with [setOnLinkClickListener] with the link's address.
 */
class ReadMoreLinkClickTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatTextView(context, attrs) {

    private var onLinkClick: ((String) -> Unit)? = null

    fun setOnLinkClickListener(listener: (String) -> Unit) {
        onLinkClick = listener
        // Without a movement method the view never passes touches on the text to the code below.
        movementMethod = LinkClickMovementMethod
    }

    private object LinkClickMovementMethod : LinkMovementMethod() {
        override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {
            // The one shared object serves every view, so the listener is read from the view being
            // touched.
            val view = widget as? ReadMoreLinkClickTextView
            val listener = view?.onLinkClick
            if (listener != null && event.action == MotionEvent.ACTION_UP) {
                // Turns the touch into layout coordinates: a touch at x 120 with left padding 16
                // and no scroll gives 104.
                val x = event.x.toInt() - widget.totalPaddingLeft + widget.scrollX
                val y = event.y.toInt() - widget.totalPaddingTop + widget.scrollY
                val layout = widget.layout
                if (layout != null) {
                    val offset = layout.getOffsetForHorizontal(layout.getLineForVertical(y), x.toFloat())
                    val link = buffer.getSpans(offset, offset, URLSpan::class.java).firstOrNull()
                    if (link != null) {
                        listener(link.url)
                        return true
                    }
                }
            }
            // Touches that are not a lift on a link, and views without a listener, keep the
            // default link handling.
            return super.onTouchEvent(widget, buffer, event)
        }
    }
}
