/*
 * Draws the settings groups as one lazily built, full-size scrolling column of rows. Each group
 * becomes a title item, one item per row and a closing divider. Clicks go straight to each row's
 * onClick, and premium rows are left unclickable.
 */
package app.settings.list

import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Star
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.datastore.ReminderPreferencesStore
import app.settings.model.SettingsGroup

/**
 * The settings list: each group's title over its rows (title, subtitle, icon, and a star on
 * premium rows); a click on a row that is not premium calls its onClick. [reminderStore] is the
 * reminder preferences store the screen was given.
 */
@Composable
fun SettingsList(
    groups: List<SettingsGroup>,
    reminderStore: ReminderPreferencesStore,
) {
    LazyColumn(Modifier.fillMaxSize()) {
        // One group with three rows yields five lazy items: the title, three rows and the divider.
        groups.forEach { group ->
            item {
                Text(
                    text = group.title,
                    modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 4.dp),
                    color = MaterialTheme.colorScheme.primary,
                    style = MaterialTheme.typography.titleSmall,
                )
            }
            // The items are added without keys, so a row is identified only by its position in the
            // column.
            group.items.forEach { item ->
                item {
                    // A row with a null subtitle gets no supporting line, and the disabled
                    // clickable means a premium row's onClick is never called.
                    ListItem(
                        headlineContent = { Text(item.title) },
                        modifier = Modifier.clickable(enabled = !item.isPremium, onClick = item.onClick),
                        supportingContent = item.subtitle?.let { subtitle -> { Text(subtitle) } },
                        leadingContent = item.icon,
                        trailingContent = if (item.isPremium) {
                            { Icon(Icons.Filled.Star, contentDescription = null) }
                        } else {
                            // Rows that are not premium leave the trailing slot empty.
                            null
                        },
                    )
                }
            }
            // A divider follows every group, the last one included.
            item { HorizontalDivider() }
        }
    }
}
