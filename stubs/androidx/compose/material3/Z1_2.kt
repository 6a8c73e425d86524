// Stand-in for Material3's Scaffold as the shrinker outlined it (Z1_2.b), for the holiday page's glue
// (app.ads.flow.CalendarDialogLambda, kind 0): colours as packed longs, the FAB position as its
// value, slots as the composable lambdas the glue builds. A file facade, so that Compose's compiler
// gives it one $changed int for its ten parameters, as the glue passes.
@file:JvmName("Z1_2")

package androidx.compose.material3

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@JvmName("b")
@Composable
fun b(
    modifier: Modifier = Modifier,
    topBar: Function2<*, *, *>? = null,
    bottomBar: Function2<*, *, *>? = null,
    snackbarHost: Function2<*, *, *>? = null,
    floatingActionButton: Function2<*, *, *>? = null,
    floatingActionButtonPosition: Int = 2,
    containerColor: Long = MaterialTheme.colorScheme.background.packed(),
    contentColor: Long = contentColorFor(color(containerColor)).packed(),
    contentWindowInsets: WindowInsets = ScaffoldDefaults.contentWindowInsets,
    content: Function3<*, *, *, *>,
) = Scaffold(
    modifier, topBar?.slot() ?: {}, bottomBar?.slot() ?: {}, snackbarHost?.slot() ?: {}, floatingActionButton?.slot() ?: {},
    when (floatingActionButtonPosition) {
        0 -> FabPosition.Start
        1 -> FabPosition.Center
        3 -> FabPosition.EndOverlay
        else -> FabPosition.End
    },
    color(containerColor), color(contentColor), contentWindowInsets,
    content.slot1(),
)
