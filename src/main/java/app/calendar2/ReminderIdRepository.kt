package app.calendar2

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import callbacks.ProviderLambda
import com.velrobex.yunocalendar.revamp.data.local.prefs.model.ReminderSettingsPreferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.runBlocking

class ReminderIdRepository(
    @JvmField val context: Context,
    val reminderSettingsPreferencesDataStore: DataStore<Preferences>
) {
    val reminderFlow: Flow<ReminderSettingsPreferences> = createDataFlow().mapLatest { runSuspendBlock(ReadReminderSettingsLambda(this, null), it) }
    val maxCount = 23
    val storedIds = lazy(ProviderLambda(this, 21))

    /**
     * Each call builds a fresh flow. Variant 1 turns a read IOException into the fallback value
     * instead of null.
     */
    fun createDataFlow() = reminderSettingsPreferencesDataStore.data
        .catch(PreferencesErrorHandler(1))

    @Suppress("UNCHECKED_CAST")
    suspend fun getReminderIds(): Any? {
        val ids = createDataFlow().mapLatest(ReminderIdsTransform(this, null)).first() as Set<String>
        // Stored entries are parsed with Integer.valueOf, so a non-numeric string throws
        // NumberFormatException.
        return ids.map { Integer.valueOf(it) }.sorted()
    }

    @Suppress("UNCHECKED_CAST")
    suspend fun getStoredIds(): Any? {
        val ids = createDataFlow().mapLatest(StoredIdsTransform(this, null)).first() as Set<String>
        return ids.map { Integer.valueOf(it) }.sorted()
    }

    suspend fun getIdAt(): Any? {
        // runBlocking blocks the current thread until the builder finishes, even inside this
        // suspend function.
        val indexFlow = runBlocking(block = IndexFlowBuilder(this, null))
        val i = ((indexFlow as Flow<*>).first() as Number).toInt()
        // The lazy list is built on first access and then reused.
        val ids = storedIds.value as ArrayList<*>
        // The index must be within storedIds, or this throws IndexOutOfBoundsException.
        return ids[i]
    }

    /**
     * The reminder settings, read again on every change of the store.
     */
    val stateFlow: Flow<ReminderSettingsPreferences>
        get() = reminderFlow

    /**
     * The fewest days ahead that a reminder is set for, or Int.MAX_VALUE when none is set.
     */
    suspend fun readCalendarDaysLimit(): Int = createDataFlow()
        .mapLatest { preferences -> runSuspendBlock<Int>(ReadWeekdayNumbersLambda(this, null), preferences) }
        .first()

    /**
     * Stores the days ahead (as "0", "1", ...) that the reminders of [kind] fire on: 0 notes, 1
     * birthdays, 2 festivals; the reminder check (CheckReminderWorker) reads them.
     */
    suspend fun setReminderDays(kind: Int, days: Set<String>) {
        val key = when (kind) {
            0 -> StringResources.primaryReminderDaysKey(context)
            1 -> StringResources.secondaryReminderDaysKey(context)
            else -> StringResources.tertiaryReminderDaysKey(context)
        }
        reminderSettingsPreferencesDataStore.edit { it[key] = days }
    }

    /** Stores the hour of the day at which the reminders are shown (BoxedIntPrefWriter). */
    @Suppress("UNCHECKED_CAST")
    suspend fun setReminderTime(hour: Int) {
        reminderSettingsPreferencesDataStore.edit(BoxedIntPrefWriter(this, hour, null) as suspend (MutablePreferences) -> Unit)
    }

    /** Stores whether reminders are on at all (WriteFlagLambdaSecond); the reminder check reads it first. */
    @Suppress("UNCHECKED_CAST")
    suspend fun setRemindersEnabled(enabled: Boolean) {
        reminderSettingsPreferencesDataStore.edit(WriteFlagLambdaSecond(this, enabled, null) as suspend (MutablePreferences) -> Unit)
    }

    /**
     * Removes the stored reminder switch, days and hour, so that the app's defaults apply to them
     * again; the reminders' ids stay.
     */
    suspend fun resetReminderSettings() {
        reminderSettingsPreferencesDataStore.edit {
            it.remove(StringResources.remindersEnabledKey(context))
            it.remove(StringResources.primaryReminderDaysKey(context))
            it.remove(StringResources.secondaryReminderDaysKey(context))
            it.remove(StringResources.tertiaryReminderDaysKey(context))
            it.remove(StringResources.reminderHourKey(context))
        }
    }
}
