/*
 * Binds DiscoverySimplified rows into a RecyclerView. setItems is the only way to replace the
 * list. On a tap the item is serialized to JSON with Gson and handed to DiscoveryDetailsActivity
 * under its key, so that screen receives a copy of the item, not the object itself.
 */
package discoveryadapter

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.velrobex.yunocalendar.R
import com.velrobex.yunocalendar.revamp.data.remote.model.DiscoverySimplified
import com.velrobex.yunocalendar.revamp.ui.discoverydetails.DiscoveryDetailsActivity

/** A list of discoveries (title and subtitle); a tap opens the discovery's details. */
class DiscoveryListAdapter : RecyclerView.Adapter<DiscoveryListAdapter.Holder>() {

    var items: List<DiscoverySimplified> = emptyList()
        private set

    /**
     * The whole list is swapped and every row is rebound.
     */
    fun setItems(list: List<DiscoverySimplified>) {
        items = list
        @Suppress("NotifyDataSetChanged")
        notifyDataSetChanged()
    }

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The !! throws while a row is built if the item layout lacks either id.
         */
        val title: TextView = view.findViewById<TextView>(R.id.title)!!
        val subtitle: TextView = view.findViewById<TextView>(R.id.subtitle)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_discovery, parent, false))

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        holder.title.text = item.title
        holder.subtitle.text = item.subtitle
        // The listener is set again on each bind, so a recycled row opens the item it now shows,
        // not the one it was first bound to.
        holder.itemView.setOnClickListener {
            val context = it.context
            val intent = Intent(context, DiscoveryDetailsActivity::class.java)
            intent.putExtra(DiscoveryDetailsActivity.DISCOVERY_SIMPLIFIED_KEY, Gson().toJson(item))
            context.startActivity(intent)
        }
    }
}
