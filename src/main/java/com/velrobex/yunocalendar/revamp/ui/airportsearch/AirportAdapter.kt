/*
 * Binds each airport in an observable list to a text row and hands taps to the listener. The
 * adapter listens to the list only while its RecyclerView is attached both to it and to a window,
 * so a list that outlives the screen does not keep calling it. Every list change redraws the whole
 * list.
 */
package com.velrobex.yunocalendar.revamp.ui.airportsearch

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import airport.AirportClickListener
import androidx.databinding.ObservableList
import androidx.recyclerview.widget.RecyclerView
import com.velrobex.yunocalendar.R
import com.velrobex.yunocalendar.revamp.data.remote.model.Airport

/** The airport search's list ([items]: the airports found), redrawn as it changes; a tap goes to [listener]. */
class AirportAdapter(val items: ObservableList<Any>, val listener: AirportClickListener) : RecyclerView.Adapter<AirportAdapter.AirportHolder>() {

    class AirportHolder(val text: TextView) : RecyclerView.ViewHolder(text)

    /**
     * Every kind of change, whatever its range, falls back to a full redraw, so no row animations
     * run.
     */
    private val listChangedCallback = object : ObservableList.OnListChangedCallback<ObservableList<Any>>() {
            @SuppressLint("NotifyDataSetChanged")
            override fun onChanged(sender: ObservableList<Any>) = notifyDataSetChanged()
            override fun onItemRangeChanged(sender: ObservableList<Any>, start: Int, count: Int) = notifyDataSetChanged()
            override fun onItemRangeInserted(sender: ObservableList<Any>, start: Int, count: Int) = notifyDataSetChanged()
            override fun onItemRangeMoved(sender: ObservableList<Any>, from: Int, to: Int, count: Int) = notifyDataSetChanged()
            override fun onItemRangeRemoved(sender: ObservableList<Any>, start: Int, count: Int) = notifyDataSetChanged()
    }

    /**
     * Attaching registers the callback and redraws to pick up changes made while detached;
     * detaching unregisters it.
     */
    private val windowListener = object : View.OnAttachStateChangeListener {
        @SuppressLint("NotifyDataSetChanged")
        override fun onViewAttachedToWindow(v: View) {
            items.addOnListChangedCallback(listChangedCallback)
            notifyDataSetChanged()
        }
        override fun onViewDetachedFromWindow(v: View) = items.removeOnListChangedCallback(listChangedCallback)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        recyclerView.addOnAttachStateChangeListener(windowListener)
        // A view already in a window gets no attach event, so registration is triggered by hand.
        if (recyclerView.isAttachedToWindow) windowListener.onViewAttachedToWindow(recyclerView)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        recyclerView.removeOnAttachStateChangeListener(windowListener)
        // Also removed here in case the adapter is swapped out while the view is still in a
        // window.
        items.removeOnListChangedCallback(listChangedCallback)
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AirportHolder =
        AirportHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_airport, parent, false) as TextView)

    override fun onBindViewHolder(holder: AirportHolder, position: Int) {
        // The cast throws if the list holds anything but an Airport.
        val airport = items[position] as Airport
        // With iata "ABC" and name "Alpha" the row reads "(ABC) Alpha"; a null or empty code shows
        // the name alone.
        holder.text.text = if (airport.iata.isNullOrEmpty()) airport.name else "(${airport.iata}) ${airport.name}"
        // bindingAdapterPosition is read at tap time, so it follows moves made after binding.
        holder.text.setOnClickListener { listener.onAirportClick(airport, holder.bindingAdapterPosition) }
    }
}
