package restriction

import android.content.Context
import android.os.Build

/**
 * Android's restrictions on apps left unused (permission auto-revoke, app hibernation), which can
 * stop reminders from arriving.
 */
object UnusedAppRestrictions {

    /**
     * Whether the restrictions apply to this app: from Android 11 on, unless the user has exempted
     * it. Older systems apply them through the app store, which cannot be asked without waiting,
     * so they count as not applying.
     */
    @JvmStatic
    fun isRestrictionEnabled(context: Context): Boolean =
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && !context.packageManager.isAutoRevokeWhitelisted
}
