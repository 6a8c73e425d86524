// Facade for material-icons' Icons.Filled.Notifications as the shrinker outlined its getter (S3.a_2.B), wrapped as the icon facades take it (y0.f_2).
package S3

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Notifications

object a_2 {
    @JvmStatic
    fun B(): y0.f_2 = y0.f_2(Icons.Filled.Notifications)
}
