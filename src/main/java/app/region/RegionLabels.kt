package app.region

import com.velrobex.yunocalendar.R
import com.velrobex.yunocalendar.model.Region

/** The string resources that name the calendar's regions. */
object RegionLabels {

    /**
     * The string resource named by [region]'s key (the one Region.getName shows), or "Select a
     * region" when there is no region or no string for it.
     */
    @JvmStatic
    fun labelRes(region: Region?): Int {
        if (region == null) return R.string.select_a_region
        return try {
            R.string::class.java.getField(region.regionKey).getInt(null)
        } catch (e: NoSuchFieldException) {
            R.string.select_a_region
        }
    }

    /** [labelRes] of [region]. */
    @JvmStatic
    fun resolve(region: Region?): Int = labelRes(region)
}
