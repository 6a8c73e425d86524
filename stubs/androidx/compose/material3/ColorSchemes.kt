// Stand-in for Material3's colour scheme constructors and roles as ui.theme.ThemeColors, AppTheme and settings.ui.NotificationIconContent use them with packed colours (the ColorScheme constructor and darkColorScheme take Color value classes, which Java cannot pass): colorScheme = ColorScheme(...) with the 36 roles in the order ThemeColors gives them, darkColorScheme = darkColorScheme(primary, inversePrimary, secondary, background, onBackground, onSurface) with the default mask the call passes.
package androidx.compose.material3

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance

object ColorSchemes {
    private fun color(value: Long) = Color(value.toULong())

    @JvmStatic
    fun colorScheme(vararg colors: Long): ColorScheme {
        val c = colors.map(::color)
        return ColorScheme(
            primary = c[0], onPrimary = c[1], primaryContainer = c[2], onPrimaryContainer = c[3], inversePrimary = c[4],
            secondary = c[5], onSecondary = c[6], secondaryContainer = c[7], onSecondaryContainer = c[8],
            tertiary = c[9], onTertiary = c[10], tertiaryContainer = c[11], onTertiaryContainer = c[12],
            background = c[13], onBackground = c[14], surface = c[15], onSurface = c[16], surfaceVariant = c[17],
            onSurfaceVariant = c[18], surfaceTint = c[19], inverseSurface = c[20], inverseOnSurface = c[21],
            error = c[22], onError = c[23], errorContainer = c[24], onErrorContainer = c[25], outline = c[26],
            outlineVariant = c[27], scrim = c[28], surfaceBright = c[29], surfaceDim = c[30], surfaceContainer = c[31],
            surfaceContainerHigh = c[32], surfaceContainerHighest = c[33], surfaceContainerLow = c[34],
            surfaceContainerLowest = c[35],
        )
    }

    /** The scheme's roles as the theme code reads its shrunk fields: a = primary, b = onPrimary, n = background, o = onBackground. */
    @JvmStatic
    fun primary(scheme: ColorScheme): Long = scheme.primary.value.toLong()

    @JvmStatic
    fun onPrimary(scheme: ColorScheme): Long = scheme.onPrimary.value.toLong()

    @JvmStatic
    fun background(scheme: ColorScheme): Long = scheme.background.value.toLong()

    @JvmStatic
    fun onBackground(scheme: ColorScheme): Long = scheme.onBackground.value.toLong()

    /** The luminance of a packed colour. */
    @JvmStatic
    fun luminance(color: Long): Float = color(color).luminance()

    /** [scheme] with [primary], [inversePrimary] and [secondary] in place of its own (ColorScheme.a as ui.theme.AppTheme calls it). */
    @JvmStatic
    fun copy(scheme: ColorScheme, primary: Long, inversePrimary: Long, secondary: Long): ColorScheme =
        scheme.copy(primary = color(primary), inversePrimary = color(inversePrimary), secondary = color(secondary))

    @JvmStatic
    fun darkColorScheme(primary: Long, inversePrimary: Long, secondary: Long, background: Long, onBackground: Long, onSurface: Long, mask: Int): ColorScheme =
        darkColorScheme(
            primary = color(primary), inversePrimary = color(inversePrimary), secondary = color(secondary),
            background = color(background), onBackground = color(onBackground), onSurface = color(onSurface),
        )
}
