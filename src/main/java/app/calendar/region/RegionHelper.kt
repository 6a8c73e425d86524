package app.calendar.region

import com.velrobex.yunocalendar.model.Region

/**
 * The region of this build ("singapore", the region its build checks compare with), the key its
 * calendar data's regions carry.
 */
object RegionHelper {

    @JvmStatic
    fun getCurrentRegion(): Region = Region("singapore")
}
