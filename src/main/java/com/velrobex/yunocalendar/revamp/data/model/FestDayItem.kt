package com.velrobex.yunocalendar.revamp.data.model

import android.content.Context
import com.velrobex.calendardatamodel.model.FestDay
import com.velrobex.yunocalendar.R
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.temporal.ChronoUnit
import java.util.Calendar
import java.util.Locale
import uitext.ResourceText
import uitext.TextItem
import uitext.UiText

/**
 * A festival or holiday as its card shows it: the day's [date] text, the name, the kind of holiday,
 * the countdown to the day and the image (a URL, or else a drawable).
 */
data class FestDayItem(
    val year: Int,
    val month: Int,
    val day: Int,
    val date: String,
    val title: UiText?,
    val description: UiText?,
    val countDown: UiText?,
    val imageUrl: String,
    val imageResId: Int,
)

/** The item's day as yyyyMMdd. */
val FestDayItem.dateKey: String
    get() = String.format(Locale.US, "%04d%02d%02d", year, month, day)

/**
 * The card of this festival day: its name in [languageCode] (else English, else the first one),
 * the day written for [locale] and the countdown from today.
 */
fun FestDay.toFestDayItem(context: Context, languageCode: String, locale: Locale, regions: List<*>): FestDayItem {
    val labels = festLabels.orEmpty()
    val label = labels.firstOrNull { it.localeName == languageCode }
        ?: labels.firstOrNull { it.localeName == "en" }
        ?: labels.firstOrNull()
    val calendar = Calendar.getInstance().apply {
        clear()
        set(year, month - 1, day)
    }
    val pattern = if (locale.language.startsWith("zh")) "M\u6708d\u65e5" else "MMM d"
    val description = when {
        isNationalHoliday -> ResourceText(R.string.calendar_national_holiday)
        isPublicHoliday -> ResourceText(R.string.calendar_public_holiday)
        isOptionalHoliday -> ResourceText(R.string.calendar_optional_holiday)
        else -> null
    }
    val days = ChronoUnit.DAYS.between(LocalDate.now(), LocalDate.of(year, month, day))
    val countDown = when {
        days == 0L -> ResourceText(2131951795)
        days == 1L -> ResourceText(2131951796)
        days > 1L -> ResourceText(2131951781, days)
        days == -1L -> ResourceText(2131951797)
        else -> ResourceText(2131951780, -days)
    }
    return FestDayItem(
        year = year,
        month = month,
        day = day,
        date = SimpleDateFormat(pattern, locale).format(calendar.time),
        title = label?.let { TextItem(it.title) },
        description = description,
        countDown = countDown,
        imageUrl = imageUrl.orEmpty(),
        imageResId = context.resources.getIdentifier(imageName, "drawable", context.packageName),
    )
}
