/*
 * Restores a backup from a content Uri by first decoding the whole file as notes-and-birthdays
 * JSON. Only when that decoding throws SerializationException does it reopen the Uri, read the
 * first line and choose a legacy CSV path from it. Each successful path saves the data locally and
 * syncs and reloads the account only when one is present. A header that matches neither CSV format
 * ends in an exception.
 */
package app.calendar.data

import android.net.Uri
import app.ui.screens.AccountLoader
import com.velrobex.yunocalendar.data.calendarnotes.CalendarNotesStore
import com.velrobex.yunocalendar.data.calendarnotes.NotesAndBirthdayData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.SerializationException
import java.io.BufferedReader
import java.io.FileInputStream
import java.io.InputStreamReader

/**
 * Imports a notes backup file.
 *
 * First tries to parse it as [NotesAndBirthdayData] JSON; on failure inspects the header line to
 * detect the legacy notes / legacy birthday CSV formats and dispatches to the corresponding reader.
 */
suspend fun BackupImporter(repository: CalendarRepository, uri: Uri): RestoreResult {
    try {
        val bytes = CalendarNotesStore.readUri(repository.context, uri)
        val json = String(bytes, Charsets.UTF_8)
        val data = CalendarNotesStore.json.decodeFromString(NotesAndBirthdayData.serializer(), json)

        repository.saveNotes(AlmanacTexts.mapNotes(data.notes))
        repository.saveBirthdays(AlmanacTexts.mapBirthdays(data.birthdays))
        // Without an account the restore ends after the local saves, so syncNotes and
        // AccountLoader.load run only for signed-in users.
        if (repository.account == null) {
            return RestoreResult.NOTES_AND_BIRTHDAYS
        }
        repository.syncNotes()
        AccountLoader.load(repository)
        return RestoreResult.NOTES_AND_BIRTHDAYS
    } catch (e: SerializationException) {
        val descriptor =
            repository.context.contentResolver.openFileDescriptor(uri, "r")

        val stat = descriptor!!.statSize
        val inputStream = descriptor.fileDescriptor
        val fileInputStream = FileInputStream(inputStream)
        val reader = InputStreamReader(fileInputStream, Charsets.UTF_8)
        val bufferedReader = BufferedReader(reader, 8192)

        val ss = try {
            // readLine returns null for an empty file, so the !! throws NullPointerException and
            // an empty file never reaches classification.
            bufferedReader.use { it.readLine() }!!
        } finally {
            descriptor.close()
        }

        // The header line tells the legacy CSV formats apart
        val returnResult = if (ss.contains("id,notes")) {
            RestoreResult.LEGACY_NOTES
        } else if (ss.contains("id,content")) {
            RestoreResult.LEGACU_BIRTHDAY
        } else {
            RestoreResult.OTHERS
        }

        val readResult = returnResult
        return when(readResult) {
            RestoreResult.NOTES_AND_BIRTHDAYS -> {
                throw Exception("Invalid backup file.")
            }
            RestoreResult.LEGACY_NOTES -> {
                withContext(Dispatchers.IO) {
                    LegacyNotesReader(repository, uri)
                }
                RestoreResult.LEGACY_NOTES
            }
            RestoreResult.LEGACU_BIRTHDAY -> {
                withContext(Dispatchers.IO) {
                    // Birthday CSV files are handed to repository.importNotes, which receives the
                    // raw Uri rather than the header read here.
                    repository.importNotes(uri)
                }
                RestoreResult.LEGACU_BIRTHDAY
            }
            RestoreResult.OTHERS -> {
                throw Exception("Invalid backup file.")
            }
        }
    }
}
