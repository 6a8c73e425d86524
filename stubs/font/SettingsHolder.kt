// Stand-in for the Compose FontWeight constant that settings.ui.SettingsContent reads as SettingsHolder.EMPHASIZED (a shrunk static of FontWeight's companion): FontWeight.Medium.
package font

import androidx.compose.ui.text.font.FontWeight

object SettingsHolder {
    @JvmField
    val EMPHASIZED = FontWeight.Medium
}
