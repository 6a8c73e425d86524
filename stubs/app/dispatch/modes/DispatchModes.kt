// Stand-in for navigation's NavType constants (NavType.Companion) as the shrinker left them,
// renamed app.dispatch.modes.DispatchModes: standard = NavType.StringType, the type a navigation
// argument with no default value takes.
package app.dispatch.modes

import androidx.navigation.NavType

object DispatchModes {
    @JvmField
    val standard: NavType<String?> = NavType.StringType
}
