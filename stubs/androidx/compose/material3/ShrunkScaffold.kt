// Stand-ins for Material3 names as the shrinker left them in the holiday page's glue (app.ads.flow's
// CalendarDialogLambda, CalendarScaffoldLambda, CalendarContentLambda): Z1_2.b = Scaffold (Z1_2.kt), i2_2.a =
// Surface (i2_2.kt), J_2.b = TopAppBar and J_2.c = its private TopAppBarLayout, a3_2 = TopAppBarColors (its
// colours as packed longs: a container, b scrolled container, c navigation icon, d title, e
// actions), R0_2 = an item's colours (a to c selected leading, content, trailing; d to f
// unselected), m0_2.a = LocalContentColor. Colours and dps are taken as the glue passes them
// (packed longs, plain floats), and composable slots as the composable lambdas it builds.
package androidx.compose.material3

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

internal fun color(packed: Long) = Color(packed.toULong())

internal fun Color.packed() = value.toLong()

@Suppress("UNCHECKED_CAST")
internal fun Function2<*, *, *>.slot() = this as @Composable () -> Unit

/**
 * A one-argument slot from the composable lambda the glue built: Kotlin's cast of a composable
 * lambda object (which stands for every arity at once) to one FunctionN checks the first arity it
 * finds, so it is called as a ComposableLambda.
 */
internal fun Function3<*, *, *, *>.slot1(): @Composable (Any?) -> Unit =
    { argument -> ((this as Any) as ComposableLambda).invoke(argument, currentComposer, 0) }

class a3_2(
    @JvmField val a: Long,
    @JvmField val b: Long,
    @JvmField val c: Long,
    @JvmField val d: Long,
    @JvmField val e: Long,
)

class R0_2(
    @JvmField val a: Long,
    @JvmField val b: Long,
    @JvmField val c: Long,
    @JvmField val d: Long,
    @JvmField val e: Long,
    @JvmField val f: Long,
)

object m0_2 {
    @JvmField
    val a = LocalContentColor
}

object J_2 {
    /** TopAppBar(title, modifier, navigationIcon, actions, windowInsets, colors). */
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    @JvmName("b")
    @Composable
    fun b(
        title: Function2<*, *, *>,
        modifier: Modifier = Modifier,
        navigationIcon: Function2<*, *, *>? = null,
        actions: Function3<*, *, *, *>? = null,
        windowInsets: WindowInsets = TopAppBarDefaults.windowInsets,
        colors: a3_2,
    ) = TopAppBar(
        title.slot(), modifier, navigationIcon?.slot() ?: {},
        { actions?.slot1()?.invoke(this) }, windowInsets = windowInsets,
        colors = TopAppBarColors(color(colors.a), color(colors.b), color(colors.c), color(colors.d), color(colors.e)),
    )

    /**
     * TopAppBarLayout: the navigation icon, the title (in [titleTextStyle], faded by [titleAlpha])
     * and the actions in a row [heightPx] high, each in its content colour.
     */
    @JvmStatic
    @JvmName("c")
    @Composable
    fun c(
        modifier: Modifier,
        heightPx: Float,
        navigationIconContentColor: Long,
        titleContentColor: Long,
        actionIconContentColor: Long,
        title: Function2<*, *, *>,
        titleTextStyle: TextStyle,
        titleAlpha: Float,
        titleVerticalArrangement: Arrangement.Vertical,
        titleHorizontalArrangement: Arrangement.Horizontal,
        titleBottomPadding: Int,
        hideTitleSemantics: Boolean,
        navigationIcon: Function2<*, *, *>,
        actions: Function2<*, *, *>,
    ) {
        val height = with(LocalDensity.current) { heightPx.toDp() }
        Row(modifier.height(height), verticalAlignment = Alignment.CenterVertically) {
            CompositionLocalProvider(LocalContentColor provides color(navigationIconContentColor), content = navigationIcon.slot())
            Box(Modifier.weight(1f).alpha(titleAlpha)) {
                CompositionLocalProvider(LocalContentColor provides color(titleContentColor)) {
                    ProvideTextStyle(titleTextStyle, title.slot())
                }
            }
            CompositionLocalProvider(LocalContentColor provides color(actionIconContentColor), content = actions.slot())
        }
    }
}
