/*
 * Shows an observable list of rows in a RecyclerView, each row a single TextView holding either a
 * day's title or an event. Any change to the list redraws every row through one list callback.
 * That callback is registered only while the adapter is attached to a RecyclerView that is on a
 * window. Attaching to a window adds the callback and redraws once, while leaving the window or
 * the RecyclerView removes it. The row's view type picks the layout: 0 for separators, 1 for
 * everything else.
 */
package com.velrobex.yunocalendar.revamp.ui.calendarevents.adapter

import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.ObservableList
import androidx.recyclerview.widget.RecyclerView
import com.velrobex.yunocalendar.R

/** The calendar events list's rows ([items]: day titles and events), redrawn as the list changes. */
class CalendarEventsAdapter(val items: ObservableList<Any>) : RecyclerView.Adapter<CalendarEventsAdapter.RowHolder>() {

    class RowHolder(val text: TextView) : RecyclerView.ViewHolder(text)

    /**
     * Each method ignores its start, count and positions and redraws the whole list, so every kind
     * of change is handled the same way.
     */
    private val listChangedCallback = object : ObservableList.OnListChangedCallback<ObservableList<Any>>() {
            override fun onChanged(sender: ObservableList<Any>) = notifyDataSetChanged()
            override fun onItemRangeChanged(sender: ObservableList<Any>, start: Int, count: Int) = notifyDataSetChanged()
            override fun onItemRangeInserted(sender: ObservableList<Any>, start: Int, count: Int) = notifyDataSetChanged()
            override fun onItemRangeMoved(sender: ObservableList<Any>, from: Int, to: Int, count: Int) = notifyDataSetChanged()
            override fun onItemRangeRemoved(sender: ObservableList<Any>, start: Int, count: Int) = notifyDataSetChanged()
    }

    /** The list outlives the screen, so its callback is held only while the list's view is on a window. */
    private val windowListener = object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) {
            items.addOnListChangedCallback(listChangedCallback)
            // Changes made while the callback was off were never heard, so each attach redraws the
            // rows to match the list as it is now.
            notifyDataSetChanged()
        }
        override fun onViewDetachedFromWindow(v: View) = items.removeOnListChangedCallback(listChangedCallback)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        recyclerView.addOnAttachStateChangeListener(windowListener)
        // A listener added to a RecyclerView that is already on a window gets no attach event, so
        // the attach step is run here by hand. Without it, the list would go unobserved until the
        // next detach and re-attach.
        if (recyclerView.isAttachedToWindow) windowListener.onViewAttachedToWindow(recyclerView)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        recyclerView.removeOnAttachStateChangeListener(windowListener)
        // The callback is also removed here because the RecyclerView can drop the adapter while
        // still on a window, and then no detach event comes.
        items.removeOnListChangedCallback(listChangedCallback)
    }

    override fun getItemCount(): Int = items.size

    /**
     * Any item that is not a Separator gets type 1 and the event layout.
     */
    override fun getItemViewType(position: Int): Int = if (items[position] is NcCalendarView.Separator) 0 else 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowHolder {
        val layout = if (viewType == 0) R.layout.item_calendar_event_separator else R.layout.item_calendar_event
        // Both layouts must have a TextView as their root, or this cast throws.
        return RowHolder(LayoutInflater.from(parent.context).inflate(layout, parent, false) as TextView)
    }

    override fun onBindViewHolder(holder: RowHolder, position: Int) {
        when (val item = items[position]) {
            is NcCalendarView.Separator -> holder.text.text = item.title
            is NcCalendarView.Event -> {
                val event = item.event
                // Only allDay == 1 shows the date alone; 0 or any other value shows only the start
                // time.
                val flags = if (event.allDay == 1) DateUtils.FORMAT_SHOW_DATE else DateUtils.FORMAT_SHOW_TIME
                holder.text.text = holder.text.context.getString(
                    R.string.calendar_event_row, DateUtils.formatDateTime(holder.text.context, event.startDateForDisplay, flags), event.title,
                )
            }
        }
    }
}
