package text

import android.text.Html
import android.text.Spanned

/**
 * HTML text helpers of the screens that show HTML content.
 */
object HtmlHelper {

    /** Empty HTML content, read with the API 24 legacy mode. */
    @JvmStatic
    fun emptySpanned(): Spanned = Html.fromHtml("", Html.FROM_HTML_MODE_LEGACY)
}
