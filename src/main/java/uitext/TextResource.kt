package uitext

import androidx.compose.runtime.Composer

/** A text that a composition turns into a String (UiText's resolve), as the holidays pager reads its labels. */
interface TextResource {
    fun resolve(composer: Composer): String
}
