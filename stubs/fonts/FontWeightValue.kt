// Facade for Compose's FontWeight constants as the shrinker named them (fonts.FontWeightValue): titleWeight = FontWeight.Bold, the birthday card's title.
package fonts

import androidx.compose.ui.text.font.FontWeight

object FontWeightValue {
    @JvmField
    val titleWeight: FontWeight = FontWeight.Bold
}
