package common

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.EditNote
import androidx.compose.ui.graphics.vector.ImageVector

/** The icon of a note in the events list. */
fun noteIcon(): ImageVector = Icons.Filled.EditNote
