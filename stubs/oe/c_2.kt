// Stand-in for the Material3 helper the shrinker outlined as oe.c_2: g = the colour scheme of the composition (MaterialTheme.colorScheme) read with the glue's composer.
package oe

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

object c_2 {
    private val scheme: @Composable () -> ColorScheme = { MaterialTheme.colorScheme }

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun g(composer: Composer): ColorScheme = (scheme as (Composer, Int) -> ColorScheme)(composer, 0)
}
