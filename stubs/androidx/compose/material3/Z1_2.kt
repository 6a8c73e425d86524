// Facade for Material3's Scaffold as the shrinker renamed it (androidx.compose.material3.Z1_2.b: modifier,
// top bar, bottom bar, snackbar host, floating action button and its position, container and content
// colours, content insets, content; the composer, $changed and $default). The slots take composable
// lambdas of any result, as the glue's remembered ComposableLambda is typed (the notes screen's
// ScaffoldContentLambda, the holiday page's CalendarDialogLambda).
@file:JvmName("Z1_2")

package androidx.compose.material3

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

@JvmName("b")
@Composable
fun scaffoldFacade(
    modifier: Modifier = Modifier,
    topBar: @Composable () -> Any? = {},
    bottomBar: @Composable () -> Any? = {},
    snackbarHost: @Composable () -> Any? = {},
    floatingActionButton: @Composable () -> Any? = {},
    floatingActionButtonPosition: FabPosition = FabPosition.End,
    containerColor: Color = MaterialTheme.colorScheme.background,
    contentColor: Color = contentColorFor(containerColor),
    contentWindowInsets: WindowInsets = ScaffoldDefaults.contentWindowInsets,
    content: @Composable (PaddingValues) -> Any?,
) = Scaffold(
    modifier, { topBar() }, { bottomBar() }, { snackbarHost() }, { floatingActionButton() }, floatingActionButtonPosition,
    containerColor, contentColor, contentWindowInsets, { content(it) },
)
