package res

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Event
import androidx.compose.ui.graphics.vector.ImageVector

/** The icon of a device calendar event in the events list. */
fun eventIcon(): ImageVector = Icons.Filled.Event
