// Stand-in for Compose's TextAlign (value class, boxed) as the drawer (settings.ui.SettingsContent) names it: the same as e1.i_2.
package style

class TextAlignment(value: Int) : e1.i_2(value)
