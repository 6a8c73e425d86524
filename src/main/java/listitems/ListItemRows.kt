@file:JvmName("ListItemRows")

package listitems

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** A lazy list row's content (ListItemContent): the [item]'s title; a tap runs [onClick]. */
@Composable
fun ListItemRow(item: ListItem, onClick: () -> Unit) {
    Text(item.title, Modifier.fillMaxWidth().clickable(onClick = onClick).padding(16.dp))
}
