/*
 * Lays out a Material 3 button as an icon, an 8 dp gap and a text label. The caller's modifier,
 * shape and colors are passed to the Button, and contentColor colors both the icon and the label.
 */
package app.components

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

/** A button showing [icon] before [text]; a click calls [onClick]. */
@Composable
fun IconTextButton(
    modifier: Modifier = Modifier,
    icon: ImageVector,
    text: String,
    colors: ButtonColors = ButtonDefaults.buttonColors(),
    shape: Shape = ButtonDefaults.shape,
    contentColor: Color = Color.Unspecified,
    onClick: () -> Unit,
) {
    // Only onClick, modifier, shape and colors reach Button. contentColor is not passed to it, so
    // it affects only the icon and the text inside.
    Button(onClick = onClick, modifier = modifier, shape = shape, colors = colors) {
        // The null contentDescription leaves the text as the only label for accessibility
        // services. With the default Color.Unspecified, Icon applies no tint and draws the
        // vector's own colors.
        Icon(icon, contentDescription = null, tint = contentColor)
        // This fixed 8 dp gap is the only space between icon and text. It does not change with the
        // button's size.
        Spacer(Modifier.width(8.dp))
        Text(text, color = contentColor)
    }
}
