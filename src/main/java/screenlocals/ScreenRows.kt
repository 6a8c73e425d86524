@file:JvmName("ScreenRows")

package screenlocals

import androidx.compose.foundation.clickable
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import model.RowItem

/**
 * A row of a lazy list (RowContent): the [item]'s title over [value] (the row's state) when there
 * is one; a tap runs [onClick].
 */
@Composable
fun RowItemRow(item: RowItem, value: Any?, onClick: () -> Unit) {
    ListItem(
        headlineContent = { Text(item.title) },
        modifier = Modifier.clickable(onClick = onClick),
        supportingContent = value?.let { { Text(it.toString()) } },
    )
}
