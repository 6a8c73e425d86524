package birthday

import androidx.compose.ui.graphics.Color

/** The birthday theme's top bar colour (ui.theme.ColorEffectLambda kind 0), packed: the birthday theme's primary pink. */
object BirthdayTopBarColors {
    @JvmField
    val color: Long = Color(0xFFE91E63).value.toLong()
}
