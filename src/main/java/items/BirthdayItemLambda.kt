/*
 * Renders one entry of the birthday list inside a lazy list. The kind-dispatching class passes its
 * captured item, locale and click handlers to the birthdayEntry composable. That composable draws
 * a clickable day header with a countdown, then one clickable row for each birthday of that day.
 * Any kind other than 9 throws.
 */
package items

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import birthday.BirthdayActionInvoker
import birthday.BirthdayListItem
import com.velrobex.calendardatamodel.model.birthday.Birthday
import com.velrobex.yunocalendar.R
import java.time.MonthDay
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * The app's merged list-item lambdas (a LazyColumn item's content), the one picked by [kind]: 9, an
 * entry of the birthday list (birthday.BirthdayLazyListContent): the day of [item] (a
 * BirthdayListItem) in [locale] with the days to go, which hands the entry to [onHeaderClick], and
 * under it each birthday of that day, which hands the birthday to [onItemClick]
 * (BirthdayActionInvoker).
 */
class BirthdayItemLambda(
    private val item: Any?,
    private val locale: Locale,
    private val onItemClick: (Any?) -> Any?,
    private val onHeaderClick: (Any?) -> Any?,
    private val kind: Int,
) : (LazyItemScope, Composer, Int) -> Unit {

    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) = when (kind) {
        // The composable is cast to ComposableLambda so the Composer can be passed explicitly,
        // with 0 in place of the incoming changed bits; .let { } makes the branch Unit.
        9 -> (birthdayEntry as ComposableLambda).invoke(item, locale, onItemClick, onHeaderClick, composer, 0).let { }
        else -> throw IllegalArgumentException("BirthdayItemLambda kind $kind")
    }
}

private val birthdayEntry: @Composable (Any?, Locale, (Any?) -> Any?, (Any?) -> Any?) -> Unit = { entry, locale, onItemClick, onHeaderClick ->
    val item = entry as BirthdayListItem
    val daysToGo = when (item.daysToGo) {
        // A daysToGo of 0 reads as today and 1 as tomorrow; any other count, such as 5, fills the
        // in-days string with 5.
        0L -> stringResource(R.string.day_offset_today)
        1L -> stringResource(R.string.day_offset_tomorrow)
        else -> stringResource(R.string.day_offset_in_days, item.daysToGo.toInt())
    }
    val day = MonthDay.of(item.month, item.dayOfMonth)
        .format(DateTimeFormatter.ofPattern(if (locale.language == "zh") "M月d日" else "MMM d", locale))
    Column(Modifier.fillMaxWidth()) {
        // The header's day uses the pattern M月d日 when the locale's language is zh, else MMM d
        // (March 5 gives "Mar 5" in English). Tapping the header hands over the whole entry.
        Row(Modifier.fillMaxWidth().clickable { onHeaderClick(item) }.padding(vertical = 8.dp)) {
            // The weight lets the date take the free width, which pushes the countdown to the
            // row's end.
            Text(day, Modifier.weight(1f), style = MaterialTheme.typography.labelLarge)
            Text(daysToGo, style = MaterialTheme.typography.bodyMedium)
        }
        for (birthday in item.birthdayList) {
            // Each birthday gets its own click action built from onItemClick and that birthday,
            // cast to a no-argument function for clickable.
            @Suppress("UNCHECKED_CAST")
            val onClick = BirthdayActionInvoker(onItemClick, birthday as Birthday, 0) as () -> Unit
            // Birthday rows are indented 16dp under their day header.
            Text(
                birthday.content,
                Modifier.fillMaxWidth().clickable(onClick = onClick).padding(start = 16.dp, top = 8.dp, bottom = 8.dp),
                style = MaterialTheme.typography.bodyLarge,
            )
        }
    }
}
