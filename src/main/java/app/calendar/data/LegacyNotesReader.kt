/*
 * Reads the whole Uri into memory and parses it row by row with Super CSV into CalendarNotesRoom
 * beans. Columns are mapped by position to id and notes. Rows with notes are collected and saved
 * in one call, and a sync follows only when an account exists.
 */
package app.calendar.data

import android.net.Uri
import android.text.TextUtils
import app.ui.screens.AccountLoader
import com.velrobex.yunocalendar.data.calendarnotes.CalendarNotesStore
import com.velrobex.yunocalendar.revamp.data.local.db.room.model.CalendarNotesRoom
import java.io.ByteArrayInputStream
import java.io.InputStreamReader
import java.util.Arrays
import org.supercsv.cellprocessor.Optional
import org.supercsv.cellprocessor.constraint.NotNull
import org.supercsv.io.CsvBeanReader
import org.supercsv.prefs.CsvPreference

/**
 * Imports notes from a legacy ("id,notes") CSV backup, saves them and, when an account is
 * present, syncs them.
 */
internal suspend fun LegacyNotesReader(repository: CalendarRepository, uri: Uri) {
    val context = repository.context
    val notes = ArrayList<CalendarNotesRoom?>()
    val bytes = CalendarNotesStore.readUri(context, uri)
    val input = ByteArrayInputStream(bytes)
    val reader = InputStreamReader(input)

    val csvReader = CsvBeanReader(reader, CsvPreference.STANDARD_PREFERENCE)

    val header = arrayOf("id", "notes")
    // NotNull makes a row with an empty id cell throw, while Optional turns an empty notes cell
    // into null.
    val processors = arrayOf(
        NotNull(),
        Optional()
    )

    // read returns null at end of input, which ends the loop.
    var note = csvReader.read(CalendarNotesRoom::class.java, header, *Arrays.copyOf(processors, 2)) as CalendarNotesRoom?
    while (note != null) {
        // Skip the header row
        if (note.id != "id") {
            val noteStr = note.notes
            // Rows whose notes are null or empty are dropped rather than saved as blank notes.
            if (noteStr != null && !TextUtils.isEmpty(noteStr)) {
                note.notes = noteStr.replace(",", ",")
                notes.add(note)
            }
        }
        note = csvReader.read(CalendarNotesRoom::class.java, header, *Arrays.copyOf(processors, 2)) as CalendarNotesRoom?
    }
    csvReader.close()
    repository.saveNotes(notes)

    // The notes are already saved locally before this check, so only syncing depends on the
    // account.
    if (repository.account == null) {
        return
    }
    repository.syncNotes()
    AccountLoader.load(repository)
}
