package app.config

import com.velrobex.remoteconfig.AsyncCallable

/** Holds the app's remote config once it has been set up; null before that. */
object OffsetMath {

    @JvmField
    var remoteConfig: AsyncCallable? = null
}
