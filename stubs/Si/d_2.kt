// Facade for material-icons' Icons.Filled.Edit as the shrinker outlined its getter (Si.d_2.H), wrapped as the icon facades take it (y0.f_2).
package Si

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Edit

object d_2 {
    @JvmStatic
    fun H(): y0.f_2 = y0.f_2(Icons.Filled.Edit)
}
