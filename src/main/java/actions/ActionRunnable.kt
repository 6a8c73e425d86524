package actions

import androidx.appcompat.app.AppCompatDelegate
import com.velrobex.yunocalendar.revamp.ui.main.Main2Activity

/**
 * Applies a settings change to [activity], chosen by [kind]: 11 the language [value] (a Locale,
 * already set as the app's): the screen, when still shown, is built again in it; 12 the theme
 * [value] ("light", "dark" or "default", the system's): it is stored
 * (CalendarRepository.getThemeName) and applied.
 */
class ActionRunnable(@JvmField val kind: Int, @JvmField val value: Any?, @JvmField val activity: Main2Activity) : Runnable {

    override fun run() {
        when (kind) {
            11 -> if (!activity.isFinishing && !activity.isDestroyed) activity.recreate()
            else -> {
                activity.drawerViewModel.repository.setThemeName(value as String)
                AppCompatDelegate.setDefaultNightMode(
                    when (value) {
                        "light" -> AppCompatDelegate.MODE_NIGHT_NO
                        "dark" -> AppCompatDelegate.MODE_NIGHT_YES
                        else -> AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
                    }
                )
            }
        }
    }
}
