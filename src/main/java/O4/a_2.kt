package O4

import app.calendar.util.RemoteConfigHelper
import com.velrobex.remoteconfig.RemoteConfigException
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Warning
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * The app's static helpers that the shrinker merged into O4.a_2: here the discovery data version
 * from Remote Config.
 */
object a_2 {
    @JvmStatic
    @Throws(RemoteConfigException::class)
    fun K(): String = RemoteConfigHelper.getDiscoveryDataVersion()

    /** Compose's Offset(x, y) as a packed value: x's float bits in the high 32 bits, y's in the low. */
    @JvmStatic
    fun c(x: Float, y: Float): Long = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)

    /** The warning icon (Icons.Filled.Warning), as the birthday list's error row shows it. */
    @JvmStatic
    fun C(): ImageVector = Icons.Filled.Warning
}
