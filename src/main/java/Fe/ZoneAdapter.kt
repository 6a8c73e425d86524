package Fe

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.velrobex.yunocalendar.R

/**
 * The zone picker's list: the zone names of the chosen region ([items], put in by the screen's
 * binding from its view model), one row each; a tap hands the row's position to
 * [onItemClickListener].
 */
class ZoneAdapter(val items: ArrayList<Any>) : RecyclerView.Adapter<ZoneAdapter.ZoneHolder>() {

    class ZoneHolder(val text: TextView) : RecyclerView.ViewHolder(text)

    var onItemClickListener: ((Int) -> Unit)? = null

    /** Shows [names] in place of the rows shown so far. */
    @SuppressLint("NotifyDataSetChanged")
    fun setItems(names: List<Any>) {
        items.clear()
        items.addAll(names)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ZoneHolder =
        ZoneHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_zone, parent, false) as TextView)

    override fun onBindViewHolder(holder: ZoneHolder, position: Int) {
        holder.text.text = items[position].toString()
        holder.text.setOnClickListener { onItemClickListener?.invoke(holder.bindingAdapterPosition) }
    }
}
