package com.velrobex.yunocalendar.revamp.data.local.prefs.model

/**
 * The reminder settings as stored in the preferences: whether reminders are on, for notes,
 * birthdays and holidays each a switch and the days before at which to remind, the regions of
 * interest for regional holidays, the hour of the reminder and a switch per festival culture.
 */
data class ReminderSettingsPreferences(
    @get:JvmName("reminderEnabled") val reminderEnabled: Boolean,
    val reminderNotesEnabledByDefault: Boolean,
    private val reminderNotesDays: Set<String>,
    private val reminderBirthdays: Boolean,
    private val reminderBirthdaysDays: Set<String>,
    private val reminderHolidays: Boolean,
    private val reminderHolidaysDays: Set<String>,
    private val reminderRegionsOfInterest: Set<String>,
    @get:JvmName("reminderTime") val reminderTime: Int,
    private val reminderMuslimFestivals: Boolean,
    private val reminderHinduFestivals: Boolean,
    private val reminderSikhFestivals: Boolean,
    private val reminderTamilFestivals: Boolean,
    private val reminderChristianFestivals: Boolean,
    private val reminderBuddhistTaoistFestivals: Boolean,
    private val reminderKoreanFestivals: Boolean,
    private val reminderChineseFirstNFifteen: Boolean,
) {
    fun getReminderEnabled(): Boolean = reminderEnabled

    fun getReminderBirthdays(): Boolean = reminderBirthdays

    /** The days ahead ("0", "1", ...) that note reminders fire on. */
    fun getReminderNotesDays(): Set<String> = reminderNotesDays

    /** The days ahead ("0", "1", ...) that birthday reminders fire on. */
    fun getReminderBirthdaysDays(): Set<String> = reminderBirthdaysDays

    fun getReminderHolidays(): Boolean = reminderHolidays

    fun getReminderRegionsOfInterest(): Set<String> = reminderRegionsOfInterest

    fun getReminderTime(): Int = reminderTime

    fun getReminderMuslimFestivals(): Boolean = reminderMuslimFestivals

    fun getReminderHinduFestivals(): Boolean = reminderHinduFestivals

    fun getReminderSikhFestivals(): Boolean = reminderSikhFestivals

    fun getReminderTamilFestivals(): Boolean = reminderTamilFestivals

    fun getReminderChristianFestivals(): Boolean = reminderChristianFestivals

    fun getReminderBuddhistTaoistFestivals(): Boolean = reminderBuddhistTaoistFestivals

    fun getReminderKoreanFestivals(): Boolean = reminderKoreanFestivals

    fun getReminderChineseFirstNFifteen(): Boolean = reminderChineseFirstNFifteen
}
