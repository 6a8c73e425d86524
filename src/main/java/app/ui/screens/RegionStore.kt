package app.ui.screens

import androidx.compose.material.icons.filled.KeyboardArrowDown
import app.calendar.region.RegionHelper
import com.velrobex.yunocalendar.model.Region
import java.io.ByteArrayOutputStream
import java.util.zip.GZIPOutputStream

/** The app's static helpers that the shrinker merged into RegionStore: the current region and gzip. */
object RegionStore {
    /** The icon of the drawer's "Show more" row while the more entries are hidden (SettingsContent). */
    @JvmStatic
    fun icon(): androidx.compose.ui.graphics.vector.ImageVector = androidx.compose.material.icons.Icons.Filled.KeyboardArrowDown

    /** The region the calendar shows: the device's country. */
    @JvmStatic
    fun getRegion(): Region = RegionHelper.getCurrentRegion()

    @JvmStatic
    fun currentRegion(): Region = RegionHelper.getCurrentRegion()

    @JvmStatic
    fun getCurrentRegion(): Region = RegionHelper.getCurrentRegion()

    /** [text] as gzip-compressed UTF-8 bytes, the body of an application/gzip upload. */
    @JvmStatic
    fun compress(text: String): ByteArray {
        val bytes = ByteArrayOutputStream()
        GZIPOutputStream(bytes).use { it.write(text.toByteArray(Charsets.UTF_8)) }
        return bytes.toByteArray()
    }
}
