// Stand-in for Material3's baseline light colour tokens (ColorLightTokens, internal there) as ui.theme.ThemeColors reads them (X.ColorTokens): each role's colour of Material3's default light scheme, packed.
package X

import androidx.compose.material3.lightColorScheme
import androidx.compose.ui.graphics.Color

/**
 * Gives each listed role's colour from Material3's default light scheme as a Long holding the
 * Color's packed 64-bit value; Material3's own tokens are Color values, and this stub keeps only
 * these roles.
 */
object ColorTokens {
    private val scheme = lightColorScheme()
    private fun packed(color: Color): Long = color.value.toLong()

    @JvmField val primaryContainer = packed(scheme.primaryContainer)
    @JvmField val onPrimaryContainer = packed(scheme.onPrimaryContainer)
    @JvmField val secondaryContainer = packed(scheme.secondaryContainer)
    @JvmField val onSecondaryContainer = packed(scheme.onSecondaryContainer)
    @JvmField val tertiary = packed(scheme.tertiary)
    @JvmField val onTertiary = packed(scheme.onTertiary)
    @JvmField val tertiaryContainer = packed(scheme.tertiaryContainer)
    @JvmField val onTertiaryContainer = packed(scheme.onTertiaryContainer)
    @JvmField val surface = packed(scheme.surface)
    @JvmField val surfaceVariant = packed(scheme.surfaceVariant)
    @JvmField val onSurfaceVariant = packed(scheme.onSurfaceVariant)
    @JvmField val inverseSurface = packed(scheme.inverseSurface)
    @JvmField val inverseOnSurface = packed(scheme.inverseOnSurface)
    @JvmField val error = packed(scheme.error)
    @JvmField val onError = packed(scheme.onError)
    @JvmField val errorContainer = packed(scheme.errorContainer)
    @JvmField val onErrorContainer = packed(scheme.onErrorContainer)
    @JvmField val outline = packed(scheme.outline)
    @JvmField val outlineVariant = packed(scheme.outlineVariant)
    @JvmField val scrim = packed(scheme.scrim)
    @JvmField val surfaceBright = packed(scheme.surfaceBright)
    @JvmField val surfaceDim = packed(scheme.surfaceDim)
    @JvmField val surfaceContainer = packed(scheme.surfaceContainer)
    @JvmField val surfaceContainerHigh = packed(scheme.surfaceContainerHigh)
    @JvmField val surfaceContainerHighest = packed(scheme.surfaceContainerHighest)
    @JvmField val surfaceContainerLow = packed(scheme.surfaceContainerLow)
    @JvmField val surfaceContainerLowest = packed(scheme.surfaceContainerLowest)
}
