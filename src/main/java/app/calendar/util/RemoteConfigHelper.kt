package app.calendar.util

import app.config.OffsetMath
import com.velrobex.remoteconfig.RemoteConfigException
import com.velrobex.remoteconfig.RemoteConfigInitalisationException

/** Reads values of the app's remote config. */
object RemoteConfigHelper {

    /** The active discovery data version as a number string ("0" when unset); throws when remote config is not set up. */
    @JvmStatic
    @Throws(RemoteConfigException::class)
    fun getDiscoveryDataVersion(): String {
        val remoteConfig = OffsetMath.remoteConfig ?: throw RemoteConfigInitalisationException()
        return remoteConfig.getLong("discovery_data_version").toString()
    }
}
