package app.regions

import com.velrobex.calendardatamodel.model.Region
import util.localizedTitle

/** The names regions of the calendar data are shown by. */
object RegionNames {
    /** The name of [region] in [languageCode], else in English, else its first name. */
    @JvmStatic
    fun getRegionNameForLanguageCode(region: Region, languageCode: String): String =
        localizedTitle(region.names, languageCode)
}
