@file:JvmName("PlaceholderKt")
package placeholder

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** What a page shows while it has nothing: an empty box. */
@Composable
fun Placeholder(modifier: Modifier? = null) {
    Box(modifier ?: Modifier)
}
