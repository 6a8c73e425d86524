package settings

import analytics.Analytics
import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.core.content.ContextCompat as j_2
import flows.TransformedFlow
import handlers.FlowHandler

class CalendarSyncRepository(
    val context: Context,
    accountSettingsPreferencesDataStore: DataStore<Preferences>
) {

    val settingsStore = accountSettingsPreferencesDataStore

    /**
     * Every reader below derives from this one flow over settingsStore.data. A write through any
     * sync method is therefore seen by all of them.
     */
    val settingsFlow = ei.a0_2.l(
        TransformedFlow(
            2,
            TransformedFlow(6, settingsStore.data, FlowHandler(3, 7, null)),
            this
        )
    )

    /**
     * A new wrapper is built on each call.
     */
    fun settingsChanges(): SettingsFlow = SettingsFlow(SettingsFlow(settingsFlow, 1), 0)

    fun latestSettingsState() = ei.a0_2.w(settingsFlow, LatestSettingsStateMapper(2, null))

    fun latestSettingsSummary() = ei.a0_2.w(settingsFlow, LatestSettingsSummaryMapper(2, null))

    /**
     * Every sync method follows this pattern: one edit for one key, then one analytics event. The
     * event name is separate from the preference key, so renaming a key does not change what is
     * reported.
     */
    suspend fun syncPersonalEventIcon(enabled: Boolean) {
        // The edit finishes before the analytics call, so a value is logged only after it has been
        // stored. If the edit throws, nothing is logged.
        settingsStore.edit { it[KEY_PREF_CAL_SHOW_PERSONAL_EVENT_ICON] = enabled }
        Analytics.logSetting(context, "enablePersonalEventIcon", enabled.toString())
    }

    suspend fun syncTamilDateLabel(enabled: Boolean) {
        settingsStore.edit { it[KEY_PREF_TAMIL_DATE_LABEL] = enabled }
        Analytics.logSetting(context, "enableTamilDateLabel", enabled.toString())
    }

    suspend fun syncBirthdayView(enabled: Boolean) {
        settingsStore.edit { it[KEY_PREF_SHOW_BIRTHDAY_VIEW] = enabled }
        Analytics.logSetting(context, "showBirthdayView", enabled.toString())
    }

    suspend fun syncFestivalsView(enabled: Boolean) {
        settingsStore.edit { it[KEY_PREF_SHOW_FESTIVALS_VIEW] = enabled }
        Analytics.logSetting(context, "showFestivalsView", enabled.toString())
    }

    suspend fun syncHomeExhibitionView(enabled: Boolean) {
        settingsStore.edit { it[KEY_PREF_SHOW_HOME_EXHIBITION_VIEW] = enabled }
        Analytics.logSetting(context, "showHomeExhibitionView", enabled.toString())
    }

    suspend fun syncNotesView(enabled: Boolean) {
        settingsStore.edit { it[KEY_PREF_SHOW_NOTES_VIEW] = enabled }
        Analytics.logSetting(context, "showNotesView", enabled.toString())
    }

    suspend fun syncPersonalEventsView(enabled: Boolean) {
        settingsStore.edit { it[KEY_PREF_SHOW_PERSONAL_EVENTS_VIEW] = enabled }
        Analytics.logSetting(context, "showPersonalEventsView", enabled.toString())
    }

    suspend fun syncQuickAccessView(enabled: Boolean) {
        settingsStore.edit { it[KEY_PREF_SHOW_QUICK_ACCESS_VIEW] = enabled }
        Analytics.logSetting(context, "showQuickAccessView", enabled.toString())
    }

    suspend fun syncTongShengButtons(enabled: Boolean) {
        settingsStore.edit { it[KEY_PREF_SHOW_TONGSHENG_BUTTONS_VISIBILITY] = enabled }
        Analytics.logSetting(context, "showTongShengButtons", enabled.toString())
    }

    suspend fun syncCalendarDayOfWeekBg(value: Int) {
        settingsStore.edit { it[KEY_PREF_CAL_DW_BG_DEFAULT] = value }
        Analytics.logSetting(context, "calendarDayOfWeekBGTheme", value.toString())
    }

    suspend fun syncCalendarDayOfWeekTint(value: Int) {
        settingsStore.edit { it[KEY_PREF_CAL_DW_TINT_DEFAULT] = value }
        // The reported name differs from the key name. Keep it as it is if existing analytics
        // should stay comparable.
        Analytics.logSetting(context, "calendarDayOfWeekRedTint", value.toString())
    }

    suspend fun syncCalendarFilterFestivalCulture(value: String) {
        settingsStore.edit { it[KEY_PREF_CAL_FILTER_FESTIVAL_CULTURE] = value }
        // The raw filter string is sent as the analytics value, with no conversion.
        Analytics.logSetting(context, "calendarFilterFestivalCulture", value)
    }

    suspend fun syncCalendarFilterFestivalRegion(value: String) {
        settingsStore.edit { it[KEY_PREF_CAL_FILTER_FESTIVAL_REGION] = value }
        Analytics.logSetting(context, "calendarFilterFestivalRegion", value)
    }

    suspend fun syncCalendarFirstDayOfWeek(value: Int) {
        settingsStore.edit { it[KEY_PREF_CAL_FIRST_DAY_OF_WEEK_DEFAULT] = value }
        Analytics.logSetting(context, "calendarFirstDayOfWeek", value.toString())
    }

    suspend fun syncCalendarStyle(value: Int) {
        settingsStore.edit { it[KEY_PREF_CALENDAR_STYLE] = value }
        Analytics.logSetting(context, "calendarStyle", value.toString())
    }

    // Writes a fixed baseline for the calendar display options
    suspend fun syncAllSettings() {
        // Each call commits separately, in this order, and a failure partway leaves the earlier
        // values stored. Style, first day of week, tint, festival filters, the view toggles, the
        // festival label and other-festival are left untouched.
        syncCalendarDayOfWeekBg(1)
        syncCalendarFestImage(false)
        syncChineseDateLabel(false)
        syncHijriDateLabel(false)
        syncJawaDateLabel(false)
        syncKoreanDateLabel(false)
        syncHindiDateLabel(false)
        syncTamilDateLabel(false)
        syncMultilineFestLabel(false)
        syncVibrantFestBg(true)
        syncCalSchHolHighlight(true)
        syncNoteIcon(true)
        syncBirthdayIcon(true)
        // Unlike applyDefaultSettings, this enables the icon without checking READ_CALENDAR.
        syncPersonalEventIcon(true)
        syncCalMoonPhaseIcon(false)
        syncCalHorseRaceIcon(false)
    }

    // Restores the defaults taken from resources and the calendar permission
    suspend fun applyDefaultSettings() {
        // Every step below is its own DataStore edit, so observers of settingsFlow can see a
        // half-applied reset. If any step throws, the earlier writes stay. A resource here that
        // isn't integer text makes toInt() throw NumberFormatException; this first one fails
        // before anything is written.
        syncCalendarStyle(context.resources.getString(R.string.default_calendar_style).toInt())
        syncCalendarDayOfWeekBg(context.resources.getString(R.string.default_calendar_day_of_week).toInt())
        syncCalendarFirstDayOfWeek(context.resources.getString(R.string.default_calendar_first_day_of_week).toInt())
        syncCalendarDayOfWeekTint(context.resources.getString(R.string.default_calendar_day_of_week_tint).toInt())
        syncCalendarFestImage(true)
        syncChineseDateLabel(context.resources.getBoolean(R.bool.default_chinese_date_label))
        syncHijriDateLabel(context.resources.getBoolean(R.bool.default_hijri_date_label))
        syncJawaDateLabel(false)
        syncKoreanDateLabel(false)
        syncHindiDateLabel(false)
        syncTamilDateLabel(context.resources.getBoolean(R.bool.default_tamil_date_label))
        syncMultilineFestLabel(true)
        syncVibrantFestBg(false)
        syncCalSchHolHighlight(true)
        syncNoteIcon(true)
        syncBirthdayIcon(true)
        // The icon is enabled only if READ_CALENDAR is granted at the moment of the reset.
        // Granting or revoking the permission later does not update the stored value.
        syncPersonalEventIcon(
            j_2.checkSelfPermission(context, Manifest.permission.READ_CALENDAR) == PackageManager.PERMISSION_GRANTED
        )
        syncCalMoonPhaseIcon(context.resources.getBoolean(R.bool.default_moon_phase_icon))
        syncCalHorseRaceIcon(true)
    }

    suspend fun syncBirthdayIcon(enabled: Boolean) {
        settingsStore.edit { it[KEY_PREF_CAL_SHOW_BIRTHDAY_ICON] = enabled }
        Analytics.logSetting(context, "enableBirthdayIcon", enabled.toString())
    }

    suspend fun syncChineseDateLabel(enabled: Boolean) {
        settingsStore.edit { it[KEY_PREF_CHINESE_DATE_LABEL] = enabled }
        Analytics.logSetting(context, "enableChineseDateLabel", enabled.toString())
    }

    suspend fun syncCalendarFestImage(enabled: Boolean) {
        settingsStore.edit { it[KEY_PREF_CALENDAR_FEST_IMAGE] = enabled }
        Analytics.logSetting(context, "enableCalendarFestImage", enabled.toString())
    }

    suspend fun syncHijriDateLabel(enabled: Boolean) {
        settingsStore.edit { it[KEY_PREF_HIJRI_DATE_LABEL] = enabled }
        Analytics.logSetting(context, "enableHijriDateLabel", enabled.toString())
    }

    suspend fun syncCalHorseRaceIcon(enabled: Boolean) {
        settingsStore.edit { it[KEY_PREF_CAL_HORSE_RACE_ICON] = enabled }
        Analytics.logSetting(context, "enableCalHorseRaceIcon", enabled.toString())
    }

    suspend fun syncJawaDateLabel(enabled: Boolean) {
        settingsStore.edit { it[KEY_PREF_JAWA_DATE_LABEL] = enabled }
        Analytics.logSetting(context, "enableJawaDateLabel", enabled.toString())
    }

    suspend fun syncCalMoonPhaseIcon(enabled: Boolean) {
        settingsStore.edit { it[KEY_PREF_CAL_MOON_PHASE_ICON] = enabled }
        Analytics.logSetting(context, "enableCalMoonPhaseIcon", enabled.toString())
    }

    suspend fun syncCalSchHolHighlight(enabled: Boolean) {
        settingsStore.edit { it[KEY_PREF_CAL_SCH_HOL_HIGHLIGHT] = enabled }
        Analytics.logSetting(context, "enableCalSchHolHighlight", enabled.toString())
    }

    suspend fun syncVibrantFestBg(enabled: Boolean) {
        settingsStore.edit { it[KEY_PREF_VIBRANT_FEST_BG] = enabled }
        Analytics.logSetting(context, "enableVibrantFestBG", enabled.toString())
    }

    /**
     * Neither syncAllSettings nor applyDefaultSettings writes this key, so a reset keeps its
     * current value.
     */
    suspend fun syncFestivalLabel(enabled: Boolean) {
        settingsStore.edit { it[KEY_PREF_CAL_FESTIVAL_LABEL] = enabled }
        Analytics.logSetting(context, "enableFestivalLabel", enabled.toString())
    }

    suspend fun syncHindiDateLabel(enabled: Boolean) {
        settingsStore.edit { it[KEY_PREF_HINDI_DATE_LABEL] = enabled }
        Analytics.logSetting(context, "enableHindiDateLabel", enabled.toString())
    }

    suspend fun syncKoreanDateLabel(enabled: Boolean) {
        settingsStore.edit { it[KEY_PREF_KOREAN_DATE_LABEL] = enabled }
        Analytics.logSetting(context, "enableKoreanDateLabel", enabled.toString())
    }

    suspend fun syncMultilineFestLabel(enabled: Boolean) {
        settingsStore.edit { it[KEY_PREF_MULTILINE_FEST_LABEL] = enabled }
        Analytics.logSetting(context, "enableMultilineFestLabel", enabled.toString())
    }

    suspend fun syncNoteIcon(enabled: Boolean) {
        settingsStore.edit { it[KEY_PREF_CAL_NOTE_ICON] = enabled }
        Analytics.logSetting(context, "enableNoteIcon", enabled.toString())
    }

    /**
     * Neither reset method writes this key either.
     */
    suspend fun syncOtherFestival(enabled: Boolean) {
        settingsStore.edit { it[KEY_PREF_CAL_OTHER_FESTIVALS] = enabled }
        Analytics.logSetting(context, "enableOtherFestival", enabled.toString())
    }
}
