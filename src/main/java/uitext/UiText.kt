package uitext

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource

/**
 * Text for the screen that is either a string resource (with format arguments) or a plain string,
 * turned into a String where a Context or a composition is at hand.
 */
sealed class UiText : resources.TextResource {

    fun asString(context: Context): String = when (this) {
        is TextItem -> value
        is ResourceText -> context.getString(resId, *args)
    }

    @Composable
    fun asString(): String = when (this) {
        is TextItem -> value
        is ResourceText -> stringResource(resId, *args)
    }

    @OptIn(InternalComposeApi::class)
    fun asString(composer: Composer): String = asString(composer.consume(LocalContext))

    override fun resolve(composer: Composer): String = asString(composer)
}
