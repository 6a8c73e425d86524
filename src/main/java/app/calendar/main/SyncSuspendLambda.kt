/*
 * Animates a scroll so the scope's value reaches a target read as a float from settings and
 * rounded to the nearest integer, using g0_2() for the animation.
 */
package app.calendar.main

import B.M0
import androidx.compose.foundation.gestures.animateScrollBy
import Z.W_2
import app.ui.screens.CalendarScreenKt
import y.g0_2
import kotlin.math.roundToInt

internal suspend fun syncSuspendLambda(
    syncScope: M0,
    settings: W_2<*>,
) {
    // For example, a stored 120.6 rounds to 121, and with a current value of 100 the scroll
    // animates by 21.
    val target =
        CalendarScreenKt.readFloatState(settings).roundToInt()
    syncScope.animateScrollBy(
        (target - syncScope.value).toFloat(),
        g0_2(),
    )
}
