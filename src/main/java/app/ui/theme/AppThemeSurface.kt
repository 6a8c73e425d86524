package app.ui.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable

/** A screen's content in the app's theme, on a surface of the theme's background. */
@Composable
fun AppThemeSurface(content: @Composable () -> Unit) {
    MaterialTheme {
        Surface(color = MaterialTheme.colorScheme.background, content = content)
    }
}
