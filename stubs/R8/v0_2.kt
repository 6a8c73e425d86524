// Facade for material-icons' Icons.Filled.Delete as the shrinker outlined its getter (R8.v0_2.G), wrapped as the icon facades take it (y0.f_2).
package R8

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete

object v0_2 {
    @JvmStatic
    fun G(): y0.f_2 = y0.f_2(Icons.Filled.Delete)
}
