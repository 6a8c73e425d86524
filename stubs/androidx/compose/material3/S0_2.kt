// Stand-in for Material3's dropdown menu item content as the shrinker named it (S0_2.b: text, onClick, modifier, leading and trailing icons, enabled, colours, padding, interaction source), as settings.ui.ContentWrapper kind 1 restarts it: DropdownMenuItem.
package androidx.compose.material3

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

object S0_2 {
    @JvmStatic
    @Composable
    fun b(
        text: @Composable () -> Unit,
        onClick: () -> Unit,
        modifier: Modifier,
        leadingIcon: (@Composable () -> Unit)?,
        trailingIcon: (@Composable () -> Unit)?,
        enabled: Boolean,
        colors: MenuItemColors,
        contentPadding: PaddingValues,
        interactionSource: MutableInteractionSource?,
    ) = DropdownMenuItem(text, onClick, modifier, leadingIcon, trailingIcon, enabled, colors, contentPadding, interactionSource)
}
