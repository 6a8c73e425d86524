package app.calendar.region

import com.velrobex.yunocalendar.model.Region
import java.util.Locale

/** The region of the device, from the country of its default locale. */
object RegionHelper {

    @JvmStatic
    fun getCurrentRegion(): Region = Region(Locale.getDefault().country.lowercase(Locale.ROOT))
}
