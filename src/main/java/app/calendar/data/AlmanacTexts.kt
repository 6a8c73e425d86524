/*
 * Converts stored notes to backup entries and back, copying id, notes and isReminderEnabled each
 * way. Birthdays need no conversion.
 */
package app.calendar.data

import app.calendar.store.CalendarDataStore
import app.calendar.store.ErrorMessages
import com.velrobex.calendardatamodel.model.birthday.Birthday
import com.velrobex.yunocalendar.data.calendarnotes.CalendarNotesBackup
import com.velrobex.yunocalendar.revamp.data.local.db.room.model.CalendarNotesRoom

/** Turns the stored notes and birthdays into the entries of a backup file, and back. */
object AlmanacTexts {
    /**
     * Builds one backup entry per stored note, keeping the list's order.
     */
    fun notesToBackup(notes: List<CalendarNotesRoom>): List<CalendarNotesBackup> =
        notes.map { CalendarNotesBackup(it.id, it.notes, it.isReminderEnabled) }

    /**
     * Returns the same list it was given.
     */
    fun birthdaysToBackup(birthdays: List<Birthday>): List<Birthday> = birthdays

    /**
     * Rebuilds stored notes from backup entries, field for field.
     */
    fun mapNotes(notes: List<CalendarNotesBackup>): List<CalendarNotesRoom> =
        notes.map { CalendarNotesRoom(it.id, it.notes, it.isReminderEnabled) }

    /**
     * Copies the birthdays into a new ArrayList, so later changes to it do not touch the input.
     */
    fun mapBirthdays(birthdays: List<Birthday>): ArrayList<Birthday> = ArrayList(birthdays)
}

/** Every stored note. */
suspend fun CalendarDataStore.loadNotesRooms(): List<CalendarNotesRoom> = (this as ErrorMessages).loadNotesRooms()

/** Every stored birthday. */
suspend fun CalendarDataStore.loadBirthdays(): List<Birthday> = (this as ErrorMessages).loadBirthdays()
