package adapter

import com.velrobex.yunocalendar.revamp.data.remote.model.Featured

/** Told when a featured item of a discovery's details is tapped. */
interface DiscoveryDetailsAdapterCallback {
    fun onFeaturedClickListener(featured: Featured)
}
