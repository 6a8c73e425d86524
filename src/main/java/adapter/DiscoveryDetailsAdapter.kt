/*
 * Shows each Featured item of a discovery's details as one picture that Glide loads from its url,
 * with a placeholder until the load finishes. setItems replaces the whole list and redraws every
 * row.
 */
package adapter

import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.velrobex.yunocalendar.R
import com.velrobex.yunocalendar.revamp.data.remote.model.Featured

/** The featured items of a discovery's details, a picture each; a tap goes to [callback]. */
class DiscoveryDetailsAdapter(private val items: ArrayList<Featured>) :
    RecyclerView.Adapter<DiscoveryDetailsAdapter.Holder>() {

    var callback: DiscoveryDetailsAdapterCallback? = null

    fun setItems(list: List<Featured>?) {
        items.clear()
        // A null list leaves the adapter empty.
        if (list != null) items.addAll(list)
        @Suppress("NotifyDataSetChanged")
        notifyDataSetChanged()
    }

    class Holder(val image: ImageView) : RecyclerView.ViewHolder(image)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val image = ImageView(parent.context)
        /**
         * With wrap width, full height and adjustViewBounds, each picture's width follows its
         * aspect ratio at the row's height.
         */
        image.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
        image.adjustViewBounds = true
        image.scaleType = ImageView.ScaleType.CENTER_CROP
        return Holder(image)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val featured = items[position]
        Glide.with(holder.image)
            .load(featured.url)
            .placeholder(R.drawable.ic_yunocalendar_placeholder)
            .into(holder.image)
        // The listener is set again on each bind, so a recycled view reports the item it now
        // shows; callback is read at tap time, so it may be set after binding.
        holder.image.setOnClickListener { callback?.onFeaturedClickListener(featured) }
    }
}
