/*
 * Keeps one account's calendar display settings in a Preferences DataStore and reports each change
 * to analytics. Writers are one suspend method per key, each doing an edit and then calling
 * Analytics.logSetting. Readers are flows built from settingsFlow, which turns every DataStore
 * snapshot into an AccountSettings through the companion's readAccountSettings; an IOException on
 * read becomes an all-defaults snapshot, and any other exception reaches the collector.
 * syncAllSettings and applyDefaultSettings are sequences of those writers, and each sets a
 * different subset of keys. The key constants are private to the companion, and AppSettingsStore
 * reuses readAccountSettings on its own preferences.
 */
package app.calendar2

import analytics.Analytics
import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.core.content.ContextCompat as j_2
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import com.velrobex.yunocalendar.R
import com.velrobex.yunocalendar.revamp.data.remote.model.AccountSettings
import java.io.IOException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/**
 * The account's calendar display settings in their DataStore: the values of [AccountSettings],
 * written one key at a time and read back as one [AccountSettings].
 */
class CalendarSettingsSync(
    @JvmField val context: Context,
    accountSettingsPreferencesDataStore: DataStore<Preferences>
) {

    /**
     * This is public, so an edit made directly on it still reaches settingsFlow but skips the
     * analytics event that the sync methods send.
     */
    val settingsStore = accountSettingsPreferencesDataStore

    /**
     * Every reader below derives from this one flow over settingsStore.data. A write through any
     * sync method is therefore seen by all of them.
     */
    val settingsFlow: Flow<AccountSettings> = settingsStore.data
        .catch { exception ->
            if (exception is IOException) emit(emptyPreferences()) else throw exception
        }
        .map { preferences -> readAccountSettings(preferences) }
        .distinctUntilChanged()

    /**
     * observeAccount and observeDisplaySettings return the very same flow. Because of
     * distinctUntilChanged, a write whose resulting AccountSettings equals the previous one emits
     * nothing new to collectors.
     */
    fun observeAccount(): Flow<AccountSettings> = settingsFlow

    /**
     * This is the same object as observeAccount, with no extra mapping or filtering, so both names
     * always emit identical values.
     */
    fun observeDisplaySettings(): Flow<AccountSettings> = settingsFlow

    /**
     * The region keys of the festival region filter; empty while no filter is stored.
     */
    fun observeRegionSettings(): Flow<List<String>> = settingsFlow.map { settings ->
        settings.calendarFilterFestivalRegion?.split(",")?.filter { it.isNotEmpty() } ?: emptyList()
    }

    /**
     * Every sync method follows this pattern: one edit for one key, then one analytics event. The
     * event name is separate from the preference key, so renaming a key does not change what is
     * reported.
     */
    suspend fun syncPersonalEventIcon(enabled: Boolean) {
        // The edit finishes before the analytics call, so a value is logged only after it has been
        // stored. If the edit throws, nothing is logged.
        settingsStore.edit { it[KEY_PREF_CAL_SHOW_PERSONAL_EVENT_ICON] = enabled }
        // The boolean goes out as the text "true" or "false". Every boolean writer below sends its
        // value the same way.
        Analytics.logSetting(context, "enablePersonalEventIcon", enabled.toString())
    }

    /**
     * syncAllSettings writes false here, while applyDefaultSettings takes the value from
     * R.bool.default_tamil_date_label.
     */
    suspend fun syncTamilDateLabel(enabled: Boolean) {
        settingsStore.edit { it[KEY_PREF_TAMIL_DATE_LABEL] = enabled }
        Analytics.logSetting(context, "enableTamilDateLabel", enabled.toString())
    }

    /**
     * Neither reset method writes this key. Until it is first set, readAccountSettings reports the
     * value of AccountSettings().showBirthdayView.
     */
    suspend fun syncBirthdayView(enabled: Boolean) {
        settingsStore.edit { it[KEY_PREF_SHOW_BIRTHDAY_VIEW] = enabled }
        Analytics.logSetting(context, "showBirthdayView", enabled.toString())
    }

    /**
     * This is a view toggle that neither reset touches, so its value survives syncAllSettings and
     * applyDefaultSettings.
     */
    suspend fun syncFestivalsView(enabled: Boolean) {
        settingsStore.edit { it[KEY_PREF_SHOW_FESTIVALS_VIEW] = enabled }
        Analytics.logSetting(context, "showFestivalsView", enabled.toString())
    }

    /**
     * The key, the AccountSettings field and the analytics name all share the home exhibition
     * wording, and neither reset writes it.
     */
    suspend fun syncHomeExhibitionView(enabled: Boolean) {
        settingsStore.edit { it[KEY_PREF_SHOW_HOME_EXHIBITION_VIEW] = enabled }
        Analytics.logSetting(context, "showHomeExhibitionView", enabled.toString())
    }

    /**
     * Neither reset writes this key, so an unset value falls back to the model's showNotesView
     * default.
     */
    suspend fun syncNotesView(enabled: Boolean) {
        settingsStore.edit { it[KEY_PREF_SHOW_NOTES_VIEW] = enabled }
        Analytics.logSetting(context, "showNotesView", enabled.toString())
    }

    /**
     * This key is separate from the personal event icon key. The READ_CALENDAR check in
     * applyDefaultSettings sets only the icon and never this view toggle.
     */
    suspend fun syncPersonalEventsView(enabled: Boolean) {
        settingsStore.edit { it[KEY_PREF_SHOW_PERSONAL_EVENTS_VIEW] = enabled }
        Analytics.logSetting(context, "showPersonalEventsView", enabled.toString())
    }

    /**
     * This is left out of both resets, like the other show*View toggles.
     */
    suspend fun syncQuickAccessView(enabled: Boolean) {
        settingsStore.edit { it[KEY_PREF_SHOW_QUICK_ACCESS_VIEW] = enabled }
        Analytics.logSetting(context, "showQuickAccessView", enabled.toString())
    }

    /**
     * The key string ends in "_visibility", while the field it is read into is
     * showTongShengButtons and the analytics name carries no such suffix.
     */
    suspend fun syncTongShengButtons(enabled: Boolean) {
        settingsStore.edit { it[KEY_PREF_SHOW_TONGSHENG_BUTTONS_VISIBILITY] = enabled }
        Analytics.logSetting(context, "showTongShengButtons", enabled.toString())
    }

    /**
     * This is the only int that syncAllSettings writes, and it always writes 1.
     * applyDefaultSettings instead parses R.string.default_calendar_day_of_week. The value is read
     * back as calendarDayOfWeekBgTheme.
     */
    suspend fun syncCalendarDayOfWeekBg(value: Int) {
        settingsStore.edit { it[KEY_PREF_CAL_DW_BG_DEFAULT] = value }
        Analytics.logSetting(context, "calendarDayOfWeekBGTheme", value.toString())
    }

    /**
     * The value is read back as calendarDayOfWeekRedTint. Only applyDefaultSettings resets it,
     * from default_calendar_day_of_week_tint, and syncAllSettings leaves it as it is.
     */
    suspend fun syncCalendarDayOfWeekTint(value: Int) {
        settingsStore.edit { it[KEY_PREF_CAL_DW_TINT_DEFAULT] = value }
        // The reported name differs from the key name. Keep it as it is if existing analytics
        // should stay comparable.
        Analytics.logSetting(context, "calendarDayOfWeekRedTint", value.toString())
    }

    /**
     * An empty string is stored as it is. readAccountSettings falls back to the model's default
     * only when the key is absent, so "" replaces that default and does not restore it.
     */
    suspend fun syncCalendarFilterFestivalCulture(value: String) {
        settingsStore.edit { it[KEY_PREF_CAL_FILTER_FESTIVAL_CULTURE] = value }
        // The raw filter string is sent as the analytics value, with no conversion.
        Analytics.logSetting(context, "calendarFilterFestivalCulture", value)
    }

    /**
     * The region list is stored as one comma-joined string with no checking. observeRegionSettings
     * splits it and drops blanks, so "A,,B" gives [A, B] and "" gives an empty list.
     */
    suspend fun syncCalendarFilterFestivalRegion(value: String) {
        settingsStore.edit { it[KEY_PREF_CAL_FILTER_FESTIVAL_REGION] = value }
        Analytics.logSetting(context, "calendarFilterFestivalRegion", value)
    }

    /**
     * Only applyDefaultSettings resets this key. When it is absent, readAccountSettings uses
     * defaults.getCalendarFirstDayOfWeek().
     */
    suspend fun syncCalendarFirstDayOfWeek(value: Int) {
        settingsStore.edit { it[KEY_PREF_CAL_FIRST_DAY_OF_WEEK_DEFAULT] = value }
        Analytics.logSetting(context, "calendarFirstDayOfWeek", value.toString())
    }

    /**
     * syncAllSettings never writes the style. applyDefaultSettings sets it from
     * default_calendar_style as its first step.
     */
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
        // The festival image is off here but on in applyDefaultSettings.
        syncCalendarFestImage(false)
        syncChineseDateLabel(false)
        syncHijriDateLabel(false)
        syncJawaDateLabel(false)
        syncKoreanDateLabel(false)
        syncHindiDateLabel(false)
        syncTamilDateLabel(false)
        syncMultilineFestLabel(false)
        // The vibrant background is true here and false in applyDefaultSettings. The multiline
        // label just above is the reverse, false here and true there.
        syncVibrantFestBg(true)
        // School holiday highlight, note icon and birthday icon are all true in both resets.
        syncCalSchHolHighlight(true)
        syncNoteIcon(true)
        syncBirthdayIcon(true)
        // Unlike applyDefaultSettings, this enables the icon without checking READ_CALENDAR.
        syncPersonalEventIcon(true)
        // Both the moon phase and horse race icons are off here. applyDefaultSettings turns horse
        // race on and reads moon phase from a resource.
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
        // Each of these four integers comes from a string resource. For example "2" parses to 2,
        // but " 2" or "2.0" throws NumberFormatException, which stops the reset after the style
        // has already been stored.
        syncCalendarDayOfWeekBg(context.resources.getString(R.string.default_calendar_day_of_week).toInt())
        syncCalendarFirstDayOfWeek(context.resources.getString(R.string.default_calendar_first_day_of_week).toInt())
        syncCalendarDayOfWeekTint(context.resources.getString(R.string.default_calendar_day_of_week_tint).toInt())
        syncCalendarFestImage(true)
        // getBoolean throws Resources.NotFoundException for a missing resource, which ends the
        // reset at this step with the earlier writes kept.
        syncChineseDateLabel(context.resources.getBoolean(R.bool.default_chinese_date_label))
        syncHijriDateLabel(context.resources.getBoolean(R.bool.default_hijri_date_label))
        // Jawa, Korean and Hindi labels are hard-coded to false here, exactly as in
        // syncAllSettings.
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
        // The moon phase icon comes from R.bool.default_moon_phase_icon, while syncAllSettings
        // writes false.
        syncCalMoonPhaseIcon(context.resources.getBoolean(R.bool.default_moon_phase_icon))
        // Horse race is on here but off in syncAllSettings.
        syncCalHorseRaceIcon(true)
    }

    /**
     * The birthday icon key is separate from showBirthdayView, and both resets set it to true.
     */
    suspend fun syncBirthdayIcon(enabled: Boolean) {
        settingsStore.edit { it[KEY_PREF_CAL_SHOW_BIRTHDAY_ICON] = enabled }
        Analytics.logSetting(context, "enableBirthdayIcon", enabled.toString())
    }

    /**
     * syncAllSettings writes false, and applyDefaultSettings uses
     * R.bool.default_chinese_date_label.
     */
    suspend fun syncChineseDateLabel(enabled: Boolean) {
        settingsStore.edit { it[KEY_PREF_CHINESE_DATE_LABEL] = enabled }
        Analytics.logSetting(context, "enableChineseDateLabel", enabled.toString())
    }

    /**
     * The value is read back as enableCalendarFestivalImage. The two resets disagree:
     * syncAllSettings writes false and applyDefaultSettings writes true.
     */
    suspend fun syncCalendarFestImage(enabled: Boolean) {
        settingsStore.edit { it[KEY_PREF_CALENDAR_FEST_IMAGE] = enabled }
        Analytics.logSetting(context, "enableCalendarFestImage", enabled.toString())
    }

    /**
     * syncAllSettings writes false, and applyDefaultSettings uses R.bool.default_hijri_date_label.
     */
    suspend fun syncHijriDateLabel(enabled: Boolean) {
        settingsStore.edit { it[KEY_PREF_HIJRI_DATE_LABEL] = enabled }
        Analytics.logSetting(context, "enableHijriDateLabel", enabled.toString())
    }

    /**
     * The value is read back as enableCalendarHorseRaceIcon. It is false after syncAllSettings and
     * true after applyDefaultSettings.
     */
    suspend fun syncCalHorseRaceIcon(enabled: Boolean) {
        settingsStore.edit { it[KEY_PREF_CAL_HORSE_RACE_ICON] = enabled }
        Analytics.logSetting(context, "enableCalHorseRaceIcon", enabled.toString())
    }

    /**
     * Both resets write false, so only this method can turn the Jawa label on.
     */
    suspend fun syncJawaDateLabel(enabled: Boolean) {
        settingsStore.edit { it[KEY_PREF_JAWA_DATE_LABEL] = enabled }
        Analytics.logSetting(context, "enableJawaDateLabel", enabled.toString())
    }

    /**
     * The value is read back as enableCalendarMoonPhaseIcon.
     */
    suspend fun syncCalMoonPhaseIcon(enabled: Boolean) {
        settingsStore.edit { it[KEY_PREF_CAL_MOON_PHASE_ICON] = enabled }
        Analytics.logSetting(context, "enableCalMoonPhaseIcon", enabled.toString())
    }

    /**
     * The value is read back as enableCalendarSchoolHolidayHighlight, and both resets leave it
     * true.
     */
    suspend fun syncCalSchHolHighlight(enabled: Boolean) {
        settingsStore.edit { it[KEY_PREF_CAL_SCH_HOL_HIGHLIGHT] = enabled }
        Analytics.logSetting(context, "enableCalSchHolHighlight", enabled.toString())
    }

    /**
     * The key is KEY_PREF_VIBRANT_FEST_BG, but readAccountSettings fills
     * enableColourCodedFestivalBackground from it and analytics reports it as enableVibrantFestBG.
     */
    suspend fun syncVibrantFestBg(enabled: Boolean) {
        settingsStore.edit { it[KEY_PREF_VIBRANT_FEST_BG] = enabled }
        Analytics.logSetting(context, "enableVibrantFestBG", enabled.toString())
    }

    /**
     * Neither syncAllSettings nor applyDefaultSettings writes this key, so a reset keeps its
     * current value.
     */
    suspend fun syncFestivalLabel(enabled: Boolean) {
        // The value is read back as enableFestivalLabel, and it keeps the model's default until
        // this method is first called.
        settingsStore.edit { it[KEY_PREF_CAL_FESTIVAL_LABEL] = enabled }
        Analytics.logSetting(context, "enableFestivalLabel", enabled.toString())
    }

    /**
     * Both resets write false to this key.
     */
    suspend fun syncHindiDateLabel(enabled: Boolean) {
        settingsStore.edit { it[KEY_PREF_HINDI_DATE_LABEL] = enabled }
        Analytics.logSetting(context, "enableHindiDateLabel", enabled.toString())
    }

    /**
     * Both resets write false to this key.
     */
    suspend fun syncKoreanDateLabel(enabled: Boolean) {
        settingsStore.edit { it[KEY_PREF_KOREAN_DATE_LABEL] = enabled }
        Analytics.logSetting(context, "enableKoreanDateLabel", enabled.toString())
    }

    /**
     * The value is read back as enableMultilineFestivalLabel. It is false after syncAllSettings
     * and true after applyDefaultSettings.
     */
    suspend fun syncMultilineFestLabel(enabled: Boolean) {
        settingsStore.edit { it[KEY_PREF_MULTILINE_FEST_LABEL] = enabled }
        Analytics.logSetting(context, "enableMultilineFestLabel", enabled.toString())
    }

    /**
     * The value is read back as enableNoteIcon, and both resets write true.
     */
    suspend fun syncNoteIcon(enabled: Boolean) {
        settingsStore.edit { it[KEY_PREF_CAL_NOTE_ICON] = enabled }
        Analytics.logSetting(context, "enableNoteIcon", enabled.toString())
    }

    /**
     * Neither reset method writes this key either.
     */
    suspend fun syncOtherFestival(enabled: Boolean) {
        // The value is read back as enableOtherFestival, and it keeps the model's default until
        // this is first called.
        settingsStore.edit { it[KEY_PREF_CAL_OTHER_FESTIVALS] = enabled }
        Analytics.logSetting(context, "enableOtherFestival", enabled.toString())
    }

    /**
     * The string in each key is the name stored on disk. Renaming a Kotlin constant changes
     * nothing stored, but changing a string leaves the old value unread, and readAccountSettings
     * then falls back to the default.
     */
    companion object {
        private val KEY_PREF_SHOW_QUICK_ACCESS_VIEW = booleanPreferencesKey("key_pref_show_quick_access_view")
        private val KEY_PREF_SHOW_NOTES_VIEW = booleanPreferencesKey("key_pref_show_notes_view")
        private val KEY_PREF_SHOW_PERSONAL_EVENTS_VIEW = booleanPreferencesKey("key_pref_show_personal_events_view")
        private val KEY_PREF_SHOW_FESTIVALS_VIEW = booleanPreferencesKey("key_pref_show_festivals_view")
        private val KEY_PREF_SHOW_BIRTHDAY_VIEW = booleanPreferencesKey("key_pref_show_birthday_view")
        private val KEY_PREF_SHOW_HOME_EXHIBITION_VIEW = booleanPreferencesKey("key_pref_show_home_exhibition_view")
        /**
         * The four int keys are style, first day of week, tint and background. These are the only
         * keys whose writers take an Int.
         */
        private val KEY_PREF_CALENDAR_STYLE = intPreferencesKey("key_pref_calendar_style")
        private val KEY_PREF_CAL_FIRST_DAY_OF_WEEK_DEFAULT = intPreferencesKey("key_pref_cal_first_day_of_week_default")
        private val KEY_PREF_CAL_DW_TINT_DEFAULT = intPreferencesKey("key_pref_cal_dw_tint_default")
        private val KEY_PREF_CAL_DW_BG_DEFAULT = intPreferencesKey("key_pref_cal_dw_bg_default")
        private val KEY_PREF_CALENDAR_FEST_IMAGE = booleanPreferencesKey("key_pref_calendar_fest_image")
        private val KEY_PREF_CAL_MOON_PHASE_ICON = booleanPreferencesKey("key_pref_cal_moon_phase_icon")
        private val KEY_PREF_CAL_HORSE_RACE_ICON = booleanPreferencesKey("key_pref_cal_horse_race_icon")
        private val KEY_PREF_CAL_SCH_HOL_HIGHLIGHT = booleanPreferencesKey("key_pref_cal_sch_hol_highlight")
        private val KEY_PREF_CHINESE_DATE_LABEL = booleanPreferencesKey("key_pref_chinese_date_label")
        private val KEY_PREF_HIJRI_DATE_LABEL = booleanPreferencesKey("key_pref_hijri_date_label")
        private val KEY_PREF_JAWA_DATE_LABEL = booleanPreferencesKey("key_pref_jawa_date_label")
        private val KEY_PREF_KOREAN_DATE_LABEL = booleanPreferencesKey("key_pref_korean_date_label")
        private val KEY_PREF_HINDI_DATE_LABEL = booleanPreferencesKey("key_pref_hindi_date_label")
        private val KEY_PREF_TAMIL_DATE_LABEL = booleanPreferencesKey("key_pref_tamil_date_label")
        private val KEY_PREF_CAL_NOTE_ICON = booleanPreferencesKey("key_pref_cal_note_icon")
        private val KEY_PREF_CAL_SHOW_BIRTHDAY_ICON = booleanPreferencesKey("key_pref_cal_show_birthday_icon")
        private val KEY_PREF_CAL_SHOW_PERSONAL_EVENT_ICON = booleanPreferencesKey("key_pref_cal_show_personal_event_icon")
        private val KEY_PREF_SHOW_TONGSHENG_BUTTONS_VISIBILITY = booleanPreferencesKey("key_pref_show_tongsheng_buttons_visibility")
        /**
         * These two string keys hold free text for the festival filters. Every other key here is a
         * boolean or an int.
         */
        private val KEY_PREF_CAL_FILTER_FESTIVAL_REGION = stringPreferencesKey("key_pref_cal_filter_festival_region")
        private val KEY_PREF_CAL_FILTER_FESTIVAL_CULTURE = stringPreferencesKey("key_pref_cal_filter_festival_culture")
        private val KEY_PREF_CAL_FESTIVAL_LABEL = booleanPreferencesKey("key_pref_cal_festival_label")
        private val KEY_PREF_MULTILINE_FEST_LABEL = booleanPreferencesKey("key_pref_multiline_fest_label")
        private val KEY_PREF_VIBRANT_FEST_BG = booleanPreferencesKey("key_pref_vibrant_fest_bg")
        private val KEY_PREF_CAL_OTHER_FESTIVALS = booleanPreferencesKey("key_pref_cal_other_festivals")

        /**
         * The stored settings as one [AccountSettings]; a key not stored yet keeps the model's
         * default.
         */
        fun readAccountSettings(preferences: Preferences): AccountSettings {
            // A fresh AccountSettings is built on every call, and each absent key takes its value
            // from it. The model's constructor defaults therefore decide what a new install shows.
            val defaults = AccountSettings()
            // This runs once for every DataStore snapshot that settingsFlow maps and for each
            // AppSettingsStore.readAccountSettings call. Because the arguments are named, their
            // order does not need to follow the AccountSettings constructor.
            return AccountSettings(
                showQuickAccessView = preferences[KEY_PREF_SHOW_QUICK_ACCESS_VIEW] ?: defaults.showQuickAccessView,
                showNotesView = preferences[KEY_PREF_SHOW_NOTES_VIEW] ?: defaults.showNotesView,
                showPersonalEventsView = preferences[KEY_PREF_SHOW_PERSONAL_EVENTS_VIEW] ?: defaults.showPersonalEventsView,
                showFestivalsView = preferences[KEY_PREF_SHOW_FESTIVALS_VIEW] ?: defaults.showFestivalsView,
                showBirthdayView = preferences[KEY_PREF_SHOW_BIRTHDAY_VIEW] ?: defaults.showBirthdayView,
                showHomeExhibitionView = preferences[KEY_PREF_SHOW_HOME_EXHIBITION_VIEW] ?: defaults.showHomeExhibitionView,
                calendarStyle = preferences[KEY_PREF_CALENDAR_STYLE] ?: defaults.calendarStyle,
                calendarFirstDayOfWeek = preferences[KEY_PREF_CAL_FIRST_DAY_OF_WEEK_DEFAULT] ?: defaults.getCalendarFirstDayOfWeek(),
                calendarDayOfWeekRedTint = preferences[KEY_PREF_CAL_DW_TINT_DEFAULT] ?: defaults.calendarDayOfWeekRedTint,
                calendarDayOfWeekBgTheme = preferences[KEY_PREF_CAL_DW_BG_DEFAULT] ?: defaults.calendarDayOfWeekBgTheme,
                enableCalendarFestivalImage = preferences[KEY_PREF_CALENDAR_FEST_IMAGE] ?: defaults.enableCalendarFestivalImage,
                enableCalendarMoonPhaseIcon = preferences[KEY_PREF_CAL_MOON_PHASE_ICON] ?: defaults.enableCalendarMoonPhaseIcon,
                enableCalendarHorseRaceIcon = preferences[KEY_PREF_CAL_HORSE_RACE_ICON] ?: defaults.enableCalendarHorseRaceIcon,
                enableCalendarSchoolHolidayHighlight = preferences[KEY_PREF_CAL_SCH_HOL_HIGHLIGHT] ?: defaults.enableCalendarSchoolHolidayHighlight,
                enableCalendarChineseDateLabel = preferences[KEY_PREF_CHINESE_DATE_LABEL] ?: defaults.enableCalendarChineseDateLabel,
                enableCalendarHijriDateLabel = preferences[KEY_PREF_HIJRI_DATE_LABEL] ?: defaults.enableCalendarHijriDateLabel,
                enableCalendarJawaDateLabel = preferences[KEY_PREF_JAWA_DATE_LABEL] ?: defaults.enableCalendarJawaDateLabel,
                enableKoreanDateLabel = preferences[KEY_PREF_KOREAN_DATE_LABEL] ?: defaults.enableKoreanDateLabel,
                enableHindiDateLabel = preferences[KEY_PREF_HINDI_DATE_LABEL] ?: defaults.enableHindiDateLabel,
                enableTamilDateLabel = preferences[KEY_PREF_TAMIL_DATE_LABEL] ?: defaults.enableTamilDateLabel,
                enableNoteIcon = preferences[KEY_PREF_CAL_NOTE_ICON] ?: defaults.enableNoteIcon,
                enableBirthdayIcon = preferences[KEY_PREF_CAL_SHOW_BIRTHDAY_ICON] ?: defaults.enableBirthdayIcon,
                enablePersonalEventIcon = preferences[KEY_PREF_CAL_SHOW_PERSONAL_EVENT_ICON] ?: defaults.enablePersonalEventIcon,
                showTongShengButtons = preferences[KEY_PREF_SHOW_TONGSHENG_BUTTONS_VISIBILITY] ?: defaults.showTongShengButtons,
                calendarFilterFestivalRegion = preferences[KEY_PREF_CAL_FILTER_FESTIVAL_REGION] ?: defaults.calendarFilterFestivalRegion,
                calendarFilterFestivalCulture = preferences[KEY_PREF_CAL_FILTER_FESTIVAL_CULTURE] ?: defaults.calendarFilterFestivalCulture,
                enableFestivalLabel = preferences[KEY_PREF_CAL_FESTIVAL_LABEL] ?: defaults.enableFestivalLabel,
                enableMultilineFestivalLabel = preferences[KEY_PREF_MULTILINE_FEST_LABEL] ?: defaults.enableMultilineFestivalLabel,
                enableColourCodedFestivalBackground = preferences[KEY_PREF_VIBRANT_FEST_BG] ?: defaults.enableColourCodedFestivalBackground,
                enableOtherFestival = preferences[KEY_PREF_CAL_OTHER_FESTIVALS] ?: defaults.enableOtherFestival,
            )
        }
    }
}
