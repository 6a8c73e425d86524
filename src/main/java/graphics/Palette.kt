package graphics

import androidx.compose.ui.graphics.Color

/** Colours of the drawer's icons (settings.ui.NotificationIconContent), packed. */
object Palette {
    /** The close button's tint while nobody is signed in. */
    @JvmField
    val DEFAULT_TINT: Long = Color(0xFF757575).value.toLong()

    /** The fill of the outlined "notifications off" icon. */
    @JvmField
    val PATH_FILL: Long = Color.Black.value.toLong()
}
