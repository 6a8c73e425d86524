// Stand-ins for Compose ui-text's font names as the shrinker left them in ui.theme.AppTheme (Y0): FontWeight holds a weight (the companion's e to l: Medium, SemiBold, Bold and ExtraBold, which AppTheme takes from its bold font, and Normal, Light, ExtraLight and Thin, from its regular one), B_2 a font, FontListFontFamily the family of a list of them.
package Y0

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily

class FontWeight(@JvmField val weight: androidx.compose.ui.text.font.FontWeight) {
    companion object {
        @JvmField val e = FontWeight(androidx.compose.ui.text.font.FontWeight.Medium)
        @JvmField val f = FontWeight(androidx.compose.ui.text.font.FontWeight.SemiBold)
        @JvmField val g = FontWeight(androidx.compose.ui.text.font.FontWeight.Bold)
        @JvmField val h = FontWeight(androidx.compose.ui.text.font.FontWeight.ExtraBold)
        @JvmField val i = FontWeight(androidx.compose.ui.text.font.FontWeight.Normal)
        @JvmField val j = FontWeight(androidx.compose.ui.text.font.FontWeight.Light)
        @JvmField val k = FontWeight(androidx.compose.ui.text.font.FontWeight.ExtraLight)
        @JvmField val l = FontWeight(androidx.compose.ui.text.font.FontWeight.Thin)
    }
}

class B_2(@JvmField val font: Font)

class FontListFontFamily(fonts: List<*>) {
    @JvmField
    val family: FontFamily = FontFamily(fonts.map { (it as B_2).font })
}
