// Stand-ins for library members as android.support.v4.media.a_2 reads them: kotlin-reflect's
// renderer keyword set (KeywordStringsGenerated.KEYWORDS) and Compose's TextStyle.copy in its
// default-argument form (here the colour, the font weight and the platform style are set).
package standin.a2

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import kotlin.reflect.jvm.internal.impl.renderer.KeywordStringsGenerated

object Keywords {
    @JvmField
    val all: Set<String> = KeywordStringsGenerated.KEYWORDS
}

object StyleSpec {
    @JvmStatic
    fun copy(
        style: TextStyle,
        color: Color,
        fontSize: Long,
        fontWeight: FontWeight?,
        fontStyle: Any?,
        letterSpacing: Long,
        textAlign: Int,
        lineHeight: Long,
        platformStyle: PlatformTextStyle?,
        lineHeightStyle: Any?,
        mask: Int,
    ): TextStyle = style.copy(color = color, fontWeight = fontWeight, platformStyle = platformStyle)
}
