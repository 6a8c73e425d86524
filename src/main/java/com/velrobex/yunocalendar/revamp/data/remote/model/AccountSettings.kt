/*
 * Holds the calendar display settings as one serializable value: switches for the home views, the
 * calendar style, first day of week and weekday tints, which date labels and icons show, and the
 * festival filters. Every property has a default, so JSON missing a field still decodes, taking
 * that field's default, and copy changes one setting at a time.
 */
package com.velrobex.yunocalendar.revamp.data.remote.model

import kotlinx.serialization.Serializable

/**
 * The calendar display settings of an account, kept on the device and backed up to the web service
 * as JSON. The festival filters are comma-separated region keys and cultures.
 */
@Serializable
data class AccountSettings(
    val showQuickAccessView: Boolean = true,
    val showNotesView: Boolean = true,
    val showPersonalEventsView: Boolean = true,
    val showFestivalsView: Boolean = true,
    val showBirthdayView: Boolean = true,
    val showHomeExhibitionView: Boolean = true,
    val calendarStyle: Int = 0,
    @get:JvmName("calendarFirstDayOfWeekValue") val calendarFirstDayOfWeek: Int = 1,
    val calendarDayOfWeekRedTint: Int = 0,
    val calendarDayOfWeekBgTheme: Int = 1,
    val enableCalendarFestivalImage: Boolean = true,
    val enableCalendarMoonPhaseIcon: Boolean = false,
    val enableCalendarHorseRaceIcon: Boolean = true,
    val enableCalendarSchoolHolidayHighlight: Boolean = true,
    val enableCalendarChineseDateLabel: Boolean = false,
    val enableCalendarHijriDateLabel: Boolean = false,
    val enableCalendarJawaDateLabel: Boolean = false,
    val enableKoreanDateLabel: Boolean = false,
    val enableHindiDateLabel: Boolean = false,
    val enableTamilDateLabel: Boolean = false,
    val canShowTamilLabel: Boolean = false,
    val enableNoteIcon: Boolean = true,
    val enableBirthdayIcon: Boolean = true,
    val enablePersonalEventIcon: Boolean = false,
    val showTongShengButtons: Boolean = false,
    val calendarFilterFestivalRegion: String? = null,
    val calendarFilterFestivalCulture: String? = null,
    val enableFestivalLabel: Boolean = true,
    val enableMultilineFestivalLabel: Boolean = true,
    val enableColourCodedFestivalBackground: Boolean = false,
    val enableOtherFestival: Boolean = false,
) {
    // The property's JVM getter is renamed calendarFirstDayOfWeekValue so that this method can
    // take the plain getCalendarFirstDayOfWeek name without a signature clash.
    fun getCalendarFirstDayOfWeek(): Int = calendarFirstDayOfWeek
}
