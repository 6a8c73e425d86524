// Stand-in for the material icons' Notifications icon as the shrinker named its getter (icons.NotificationIcons.active), as settings.ui.NotificationIconContent draws it.
package icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Notifications
import androidx.compose.ui.graphics.vector.ImageVector

object NotificationIcons {
    @JvmStatic
    fun active(): ImageVector = Icons.Filled.Notifications
}
