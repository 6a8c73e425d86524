package calendar.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedCard
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.velrobex.calendardatamodel.model.longweekend.LongWeekend
import com.velrobex.calendardatamodel.model.longweekend.LongWeekendDay
import com.velrobex.calendardatamodel.model.longweekend.LongWeekendMonth
import com.velrobex.yunocalendar.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/** The calendar's long-weekend cards, under the names the Java glue calls them. */
object CalendarComposables {

    /**
     * The long weekends of one [month] (its months count from 0): the month's name and year in
     * [languageCode]'s language, then a [LongWeekendCard] for each of its long weekends. A tap on
     * the title hands the month to [onMonthClick]; [onWeekendClick] and [onDayClick] go to the
     * weekends' cards.
     */
    @JvmStatic
    @Composable
    fun LongWeekendMonthCard(
        modifier: Modifier = Modifier,
        month: LongWeekendMonth,
        languageCode: String,
        onMonthClick: (LongWeekendMonth) -> Unit,
        onWeekendClick: (LongWeekendMonth, LongWeekend) -> Unit,
        onDayClick: (LongWeekendMonth, LongWeekend, LongWeekendDay) -> Unit,
    ) {
        val locale = Locale.forLanguageTag(languageCode)
        val title = SimpleDateFormat("MMMM yyyy", locale).format(dateOf(month.year, month.month, 1).time)
        Column(modifier.fillMaxWidth().padding(vertical = 4.dp)) {
            Text(
                title,
                Modifier.fillMaxWidth().clickable { onMonthClick(month) }.padding(vertical = 4.dp),
                style = MaterialTheme.typography.titleMedium,
            )
            month.longWeekends.forEach { weekend ->
                LongWeekendCard(month, weekend, languageCode, onWeekendClick, onDayClick)
            }
        }
    }

    /**
     * One long weekend of [month]: its first and last day and each of
     * its days with its weekday, coloured as a weekend day (Saturday, Sunday) or a holiday, with the
     * legend of the colours below. A tap on the card hands the weekend to [onWeekendClick], a tap on a day
     * the day to [onDayClick].
     */
    @JvmStatic
    @Composable
    fun LongWeekendCard(
        month: LongWeekendMonth,
        weekend: LongWeekend,
        languageCode: String,
        onWeekendClick: (LongWeekendMonth, LongWeekend) -> Unit,
        onDayClick: (LongWeekendMonth, LongWeekend, LongWeekendDay) -> Unit = LongWeekendDayLambda.NO_OP_DAY as (LongWeekendMonth, LongWeekend, LongWeekendDay) -> Unit,
    ) {
        val days = weekend.longWeekendDays
        if (days.isEmpty()) return
        val locale = Locale.forLanguageTag(languageCode)
        val dayFormat = SimpleDateFormat("d MMM", locale)
        val weekdayFormat = SimpleDateFormat("EEE", locale)
        val first = days.first().let { dateOf(it.year, it.month, it.day) }
        val last = days.last().let { dateOf(it.year, it.month, it.day) }
        val holidayColor = colorResource(R.color.long_weekend_holiday)
        val weekendColor = colorResource(R.color.long_weekend_weekend)
        OutlinedCard(Modifier.fillMaxWidth().padding(vertical = 4.dp).clickable { onWeekendClick(month, weekend) }) {
            Column(Modifier.padding(12.dp)) {
                Text(
                    dayFormat.format(first.time) + " – " + dayFormat.format(last.time),
                    style = MaterialTheme.typography.titleSmall,
                )
                Row(Modifier.fillMaxWidth().padding(top = 8.dp), horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                    days.forEach { day ->
                        val date = dateOf(day.year, day.month, day.day)
                        val weekday = date.get(Calendar.DAY_OF_WEEK)
                        val color = if (weekday == Calendar.SATURDAY || weekday == Calendar.SUNDAY) weekendColor else holidayColor
                        Column(
                            Modifier.clickable { onDayClick(month, weekend, day) },
                            horizontalAlignment = Alignment.CenterHorizontally,
                        ) {
                            Text(weekdayFormat.format(date.time), style = MaterialTheme.typography.labelSmall)
                            Box(Modifier.size(32.dp).background(color, CircleShape), contentAlignment = Alignment.Center) {
                                Text(day.day.toString(), color = Color.White, textAlign = TextAlign.Center)
                            }
                        }
                    }
                }
                // The legend: the first commit's three colour labels (LongWeekendDefaults, MonthWeekendLambda).
                Row(Modifier.padding(top = 8.dp), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                    @Suppress("UNCHECKED_CAST")
                    (LongWeekendDefaults.COLOR_LABELS_CONTENT as (Composer, Int) -> Unit).invoke(currentComposer, 0)
                }
            }
        }
    }

    /** A dot in [color] and its [text]: one label of the long weekends' legend (PendingStateSaver.ColorLabel). */
    @JvmStatic
    @JvmName("ColorLabelContent")
    @Composable
    fun ColorLabel(color: Color, text: String) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Box(Modifier.size(10.dp).background(color, CircleShape))
            Text(text, Modifier.padding(start = 4.dp), style = MaterialTheme.typography.labelSmall)
        }
    }

    private fun dateOf(year: Int, month: Int, day: Int): Calendar = Calendar.getInstance().apply {
        clear()
        set(year, month, day)
    }
}
