// Stand-ins for Material3 names as the shrinker left them in android.support.v4.media.a_2:
// V = CardColors, P0_2.n = CardDefaults.cardColors(container, content), f0_2.a = the colour scheme
// of the composition (a = primary, q = onSurface), c3_2.a = its typography (h = titleMedium,
// k = bodyMedium).
package androidx.compose.material3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow

typealias V = CardColors

object P0_2 {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun g(thickness: Float, changed: Int, mask: Int, color: Long, composer: Composer, modifier: Modifier) {
        // A composable lambda object stands for every arity at once (ComposableLambda), so Kotlin's
        // cast to one FunctionN (which checks the first arity it finds) would fail: call it as one.
        ((dividerContent as Any) as androidx.compose.runtime.internal.ComposableLambda)
            .invoke(modifier, thickness, color, mask, composer, 0)
    }

    /** TopAppBarDefaults.topAppBarColors() of [scheme] (the glue hands in the composition's, oe.c_2.g). */
    @JvmStatic
    fun y(scheme: ColorScheme, @Suppress("UNUSED_PARAMETER") composer: Composer): a3_2 = a3_2(
        scheme.surface.value.toLong(), scheme.surfaceContainer.value.toLong(), scheme.onSurface.value.toLong(),
        scheme.onSurface.value.toLong(), scheme.onSurfaceVariant.value.toLong(),
    )

    /** d = HorizontalDivider as the drawer (settings.ui.SettingsContent) calls it: the same as [g], a null modifier left at its default. */
    @JvmStatic
    fun d(thickness: Float, changed: Int, mask: Int, color: Long, composer: Composer, modifier: Modifier?) =
        g(thickness, changed, mask, color, composer, modifier ?: Modifier)

    @JvmStatic
    @Composable
    fun n(containerColor: Color, contentColor: Color = contentColorFor(containerColor)): CardColors =
        CardDefaults.cardColors(containerColor = containerColor, contentColor = contentColor)
}

class ShrunkColorScheme(private val scheme: ColorScheme) {
    val a: Color get() = scheme.primary
    val primaryArgb: Long get() = scheme.primary.value.toLong()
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

class b3_2(private val typography: Typography) {
    val h: TextStyle get() = typography.titleMedium
    val k: TextStyle get() = typography.bodyMedium
    val m: TextStyle get() = typography.labelLarge
}

class ShrunkTypographyLocal {
    val current: b3_2
        @Composable @ReadOnlyComposable get() = b3_2(MaterialTheme.typography)
}

object c3_2 {
    @JvmField
    val a = ShrunkTypographyLocal()
}

/** P0_2.g as the glue calls it: a divider (thickness, $changed, $default, color, composer, modifier). */
private val dividerContent: @Composable (Modifier, Float, Long, Int) -> Unit = { modifier, thickness, color, mask ->
    HorizontalDivider(
        modifier,
        if (mask and 2 != 0) DividerDefaults.Thickness else thickness.dp,
        if (mask and 4 != 0) DividerDefaults.color else Color(color.toULong()),
    )
}


object Z2_2 {
    @JvmStatic
    @JvmName("b")
    @Composable
    fun b(
        text: String, modifier: Modifier = Modifier, color: Color = Color.Unspecified, fontSize: TextUnit = TextUnit.Unspecified,
        fontStyle: FontStyle? = null, fontWeight: FontWeight? = null, fontFamily: FontFamily? = null,
        letterSpacing: TextUnit = TextUnit.Unspecified, textDecoration: TextDecoration? = null, textAlign: e1.i_2? = null,
        lineHeight: TextUnit = TextUnit.Unspecified, overflow: TextOverflow = TextOverflow.Clip, softWrap: Boolean = true,
        maxLines: Int = Int.MAX_VALUE, minLines: Int = 1, onTextLayout: ((TextLayoutResult) -> Unit)? = null,
        style: TextStyle = LocalTextStyle.current,
    ) = Text(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration,
        textAlign?.toTextAlign(), lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style)
}

object x0_2 {
    @JvmStatic
    @JvmName("b")
    @Composable
    fun b(icon: y0.f_2, contentDescription: String?, modifier: Modifier = Modifier, tint: Color = LocalContentColor.current) =
        Icon(icon.vector, contentDescription, modifier, tint)

    /** The same, for an icon the code builds as an ImageVector (settings.ui.NotificationIconContent, SettingsContent). */
    @JvmStatic
    @JvmName("b")
    @Composable
    fun b(icon: androidx.compose.ui.graphics.vector.ImageVector, contentDescription: String?, modifier: Modifier = Modifier, tint: Color = LocalContentColor.current) =
        Icon(icon, contentDescription, modifier, tint)
}
