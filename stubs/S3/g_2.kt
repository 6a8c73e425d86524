// Facade for Compose UI's colorResource as the shrinker outlined it (S3.g_2.q): the colour resource [id] of the composition's context, packed as Compose's Color.
package S3

import android.content.Context
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext

@OptIn(InternalComposeApi::class)
object g_2 {
    @JvmStatic
    fun q(id: Int, composer: Composer): Long {
        val context = composer.consume(LocalContext) as Context
        return Color(context.resources.getColor(id, context.theme)).value.toLong()
    }
}
