// Facade for material-icons' Icons.Filled.Close as the shrinker outlined its getter (C0.c_2.C), wrapped as the icon facades take it (y0.f_2).
package C0

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close

object c_2 {
    @JvmStatic
    fun C(): y0.f_2 = y0.f_2(Icons.Filled.Close)
}
