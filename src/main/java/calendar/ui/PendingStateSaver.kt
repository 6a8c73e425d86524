package calendar.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color

/** The long weekends' colour labels, under the name and argument order the Java glue calls. */
object PendingStateSaver {

    /**
     * One label of the long weekends' legend (LongWeekendDefaults.COLOR_LABELS_CONTENT): a dot in
     * [color] (a packed Compose colour) and [text] (CalendarComposables.ColorLabel), drawn in a
     * restart group that DayLabelLambda redraws.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun ColorLabel(changed: Int, color: Long, composer: Composer, text: String) {
        val group = composer.startRestartGroup(-1184338620)
        val content: @Composable () -> Unit = { CalendarComposables.ColorLabel(Color(color.toULong()), text) }
        (content as (Composer, Int) -> Unit).invoke(group, 0)
        group.endRestartGroup()?.updateScope(DayLabelLambda(color, text, changed) as (Composer, Int) -> Unit)
    }
}
