// Facade for kotlin.text's StringsKt as the shrinker renamed it (Uh.j_2): K0 = startsWith, as the
// settings page's app version check (app.settings.SettingsActionLambda, kind 1) calls it.
package Uh

object j_2 {
    @JvmStatic
    fun K0(text: String, prefix: String): Boolean = text.startsWith(prefix)
}
