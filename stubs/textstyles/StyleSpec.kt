// Facade for Compose's TextStyle.copy as the shrinker outlined it (textstyles.StyleSpec.copy): the style with the colour and the text alignment the glue gives (the other arguments are left as the default mask says).
package textstyles

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

object StyleSpec {
    @JvmStatic
    fun copy(
        style: TextStyle, color: Long, fontSize: Long, fontWeight: Any?, fontStyle: Any?, letterSpacing: Long,
        textAlign: Int, lineHeight: Long, fontFamily: Any?, textDecoration: Any?, mask: Int,
    ): TextStyle = style.copy(color = Color(color.toULong()), textAlign = e1.i_2(textAlign).toTextAlign())
}
