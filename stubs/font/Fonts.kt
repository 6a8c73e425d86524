// Stand-ins for Compose ui-text's font names as android.support.v4.media.a_2 uses them: the
// resource font built by Font(resId, weight ...) (ResourceFont's constructor is internal there),
// FontWeight and FontVariation.Settings.
package font

import androidx.compose.ui.text.ExperimentalTextApi
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontLoadingStrategy
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontVariation
import androidx.compose.ui.text.font.FontWeight

typealias Weight = FontWeight

typealias VariationSettings = FontVariation.Settings

typealias ResourceFont = Font

@OptIn(ExperimentalTextApi::class)
fun ResourceFont(resId: Int, weight: FontWeight, style: Int, variationSettings: FontVariation.Settings, loadingStrategy: Int): Font =
    Font(
        resId,
        weight,
        if (style == 1) FontStyle.Italic else FontStyle.Normal,
        when (loadingStrategy) {
            1 -> FontLoadingStrategy.OptionalLocal
            2 -> FontLoadingStrategy.Async
            else -> FontLoadingStrategy.Blocking
        },
        variationSettings,
    )
