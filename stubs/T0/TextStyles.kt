// Stand-ins for Compose ui-text's TextStyle and PlatformTextStyle as the shrinker left them in ui.theme.AppTheme (T0.TextStyle with its shrunk constructor: colour, font size, weight, family, letter spacing, text direction, line height, platform style, line height style, default mask; T0.PlatformTextStyle(includeFontPadding)), each holding the real one; TextStyle.typography builds the Material3 Typography of the headline to label styles from them.
package T0

import androidx.compose.material3.Typography
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

class PlatformTextStyle(includeFontPadding: Boolean) {
    @Suppress("DEPRECATION")
    @JvmField
    val style = androidx.compose.ui.text.PlatformTextStyle(includeFontPadding)
}

class TextStyle(
    color: Long,
    fontSize: Long,
    fontWeight: Y0.FontWeight,
    fontFamily: Y0.FontListFontFamily,
    letterSpacing: Long,
    textDirection: Int,
    lineHeight: Long,
    platformStyle: PlatformTextStyle,
    lineHeightStyle: e1.PurchasedStateSaver,
    mask: Int,
) {
    @JvmField
    val style = androidx.compose.ui.text.TextStyle(
        color = if (color == 0L) Color.Unspecified else Color(color.toULong()),
        fontSize = unit(fontSize),
        fontWeight = fontWeight.weight,
        fontFamily = fontFamily.family,
        letterSpacing = unit(letterSpacing),
        lineHeight = unit(lineHeight),
        platformStyle = platformStyle.style,
        lineHeightStyle = lineHeightStyle.style,
    )

    companion object {
        /** A packed text unit: its type in bits 32 to 39 (1 sp, 2 em), its value's float bits below. */
        private fun unit(packed: Long): TextUnit {
            val value = Float.fromBits(packed.toInt())
            return when ((packed ushr 32) and 0xff) {
                1L -> value.sp
                2L -> value.em
                else -> TextUnit.Unspecified
            }
        }

        /** The typography of [styles]: headline large to label small, the display styles left at Material's. */
        @JvmStatic
        fun typography(vararg styles: TextStyle): Typography {
            val s = styles.map { it.style }
            return Typography(
                headlineLarge = s[0], headlineMedium = s[1], headlineSmall = s[2], titleLarge = s[3],
                titleMedium = s[4], titleSmall = s[5], bodyLarge = s[6], bodyMedium = s[7], bodySmall = s[8],
                labelLarge = s[9], labelMedium = s[10], labelSmall = s[11],
            )
        }
    }
}
