// Stand-ins for Material3's buttons as the shrinker outlined them in the birthday card's glue
// (ButtonKt.k = TextButton, ButtonKt.a = Button, ButtonDefaults.a = buttonColors), whose real names
// Java can't call (value-class parameters): colours packed, slots as the composable lambdas the glue
// builds. A file facade, so that Compose's compiler gives the buttons one $changed int for their ten
// parameters, as the glue passes.
@file:JvmName("ShrunkButtons")

package androidx.compose.material3

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

private fun Function3<*, *, *, *>.rowContent(): @Composable androidx.compose.foundation.layout.RowScope.() -> Unit =
    { ((this@rowContent as Any) as ComposableLambda).invoke(this, currentComposer, 0) }

@Composable
fun textButton(
    onClick: () -> Unit,
    modifier: Modifier? = Modifier,
    enabled: Boolean = true,
    shape: Shape? = null,
    colors: ButtonColors? = null,
    elevation: ButtonElevation? = null,
    border: BorderStroke? = null,
    contentPadding: PaddingValues? = null,
    interactionSource: MutableInteractionSource? = null,
    content: Function3<*, *, *, *>,
) = TextButton(
    onClick, modifier ?: Modifier, enabled, shape ?: ButtonDefaults.textShape, colors ?: ButtonDefaults.textButtonColors(),
    elevation, border, contentPadding ?: ButtonDefaults.TextButtonContentPadding, interactionSource, content.rowContent(),
)

@Composable
fun button(
    onClick: () -> Unit,
    modifier: Modifier? = Modifier,
    enabled: Boolean = true,
    shape: Shape? = null,
    colors: ButtonColors? = null,
    elevation: ButtonElevation? = null,
    border: BorderStroke? = null,
    contentPadding: PaddingValues? = null,
    interactionSource: MutableInteractionSource? = null,
    content: Function3<*, *, *, *>,
) = Button(
    onClick, modifier ?: Modifier, enabled, shape ?: ButtonDefaults.shape, colors ?: ButtonDefaults.buttonColors(),
    elevation ?: ButtonDefaults.buttonElevation(), border, contentPadding ?: ButtonDefaults.ContentPadding, interactionSource,
    content.rowContent(),
)

/** ButtonDefaults.buttonColors(container, content, disabled container); a content colour of 0 is the default one. */
@Composable
fun buttonColors(containerColor: Long, contentColor: Long, disabledContainerColor: Long): ButtonColors {
    val container = color(containerColor)
    return ButtonDefaults.buttonColors(
        containerColor = container,
        contentColor = if (contentColor == 0L) contentColorFor(container) else color(contentColor),
        disabledContainerColor = color(disabledContainerColor),
    )
}
