// Facade for kotlin.text's trimIndent, as the shrinker outlined it under Uh.k (r0), as the settings
// page's calendar data version message (app.settings.SettingsActionLambda, kind 14) calls it.
package Uh

object k {
    @JvmStatic
    fun r0(text: String): String = text.trimIndent()
}
