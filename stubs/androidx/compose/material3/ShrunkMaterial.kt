// Stand-ins for Material3 names as the shrinker left them in android.support.v4.media.a_2:
// V = CardColors, P0_2.n = CardDefaults.cardColors(container, content), f0_2.a = the colour scheme
// of the composition (a = primary, q = onSurface), c3_2.a = its typography (h = titleMedium,
// k = bodyMedium).
package androidx.compose.material3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

typealias V = CardColors

object P0_2 {
    @JvmStatic
    @Composable
    fun n(containerColor: Color, contentColor: Color = contentColorFor(containerColor)): CardColors =
        CardDefaults.cardColors(containerColor = containerColor, contentColor = contentColor)
}

class ShrunkColorScheme(private val scheme: ColorScheme) {
    val a: Color get() = scheme.primary
    val q: Color get() = scheme.onSurface
}

class ShrunkColorSchemeLocal {
    val current: ShrunkColorScheme
        @Composable @ReadOnlyComposable get() = ShrunkColorScheme(MaterialTheme.colorScheme)
}

object f0_2 {
    @JvmField
    val a = ShrunkColorSchemeLocal()
}

class ShrunkTypography(private val typography: Typography) {
    val h: TextStyle get() = typography.titleMedium
    val k: TextStyle get() = typography.bodyMedium
}

class ShrunkTypographyLocal {
    val current: ShrunkTypography
        @Composable @ReadOnlyComposable get() = ShrunkTypography(MaterialTheme.typography)
}

object c3_2 {
    @JvmField
    val a = ShrunkTypographyLocal()
}
