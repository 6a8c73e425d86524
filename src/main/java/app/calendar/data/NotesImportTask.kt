/*
 * Imports notes from a CSV file chosen by Uri. The whole file is read into memory first. Each row
 * is then parsed as a CalendarNotesRoom bean with "id" and "notes" columns. Rows with non-empty
 * notes become Birthday objects, which are saved in one call, and a sync and reload follow only
 * when an account is present.
 */
package app.calendar.data

import android.net.Uri
import android.text.TextUtils
import app.ui.screens.AccountLoader
import com.velrobex.calendardatamodel.model.birthday.Birthday
import com.velrobex.yunocalendar.revamp.data.local.db.room.model.CalendarNotesRoom
import java.io.ByteArrayInputStream
import java.io.FileInputStream
import java.io.InputStreamReader
import org.supercsv.cellprocessor.Optional
import org.supercsv.cellprocessor.constraint.NotNull
import org.supercsv.io.CsvBeanReader
import org.supercsv.prefs.CsvPreference

suspend fun CalendarRepository.importNotes(fileUri: Uri) {
    val birthdays = arrayListOf<Birthday>()

    // The !! throws a NullPointerException if the resolver returns no descriptor.
    val parcelFileDescriptor = context.contentResolver.openFileDescriptor(fileUri, "r")!!

    // Both the stream and the descriptor are closed before parsing starts, because the parser only
    // reads the in-memory copy.
    val bytes = parcelFileDescriptor.use {
        FileInputStream(it.fileDescriptor).use { stream -> stream.readBytes() }
    }

    val iStream = ByteArrayInputStream(bytes)

    val inputStreamReader = InputStreamReader(iStream)

    val csvReader = CsvBeanReader(inputStreamReader, CsvPreference.STANDARD_PREFERENCE)
    val columns = arrayOf("id", "notes")
    // NotNull makes read throw on a row with an empty id, while Optional lets notes be null.
    val processors = arrayOf(NotNull(), Optional())

    // Reads one row per note; the header row is skipped by its "id" value
    while (true) {
        // read returns null at end of input, and that ends the loop.
        val room = csvReader.read(CalendarNotesRoom::class.java, columns, *processors) as CalendarNotesRoom? ?: break

        val notes = room.notes
        if (room.id != "id" && notes != null && !TextUtils.isEmpty(notes)) {
            val content = notes.replace(",", ",")
            birthdays.add(
                Birthday(
                    room.id,
                    content
                )
            )
        }
    }
    csvReader.close()

    saveBirthdays(birthdays)

    // Birthdays are saved locally even when no account exists, but the remote sync and the reload
    // need one.
    if (account == null) return

    syncNotes()

    AccountLoader.reload(this)
}
