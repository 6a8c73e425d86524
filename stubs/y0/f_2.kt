// Stand-in for Compose's ImageVector as the shrinker named it (y0.f_2): holds the vector an icon facade draws.
package y0

import androidx.compose.ui.graphics.vector.ImageVector

class f_2(@JvmField val vector: ImageVector)
