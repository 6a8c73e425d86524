package support

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Cake
import androidx.compose.ui.graphics.vector.ImageVector

/** The icon of a birthday in the events list. */
fun birthdayIcon(): ImageVector = Icons.Filled.Cake
