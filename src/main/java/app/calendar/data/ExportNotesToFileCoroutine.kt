/*
 * Exports stored notes and birthdays as one JSON document to a content URI, returning the URI on
 * success and null if encoding or writing throws.
 */
package app.calendar.data

import android.net.Uri
import com.velrobex.yunocalendar.data.calendarnotes.NotesAndBirthdayData
import com.velrobex.yunocalendar.data.calendarnotes.CalendarNotesStore
import java.io.OutputStreamWriter

class ExportNotesToFileCoroutine(private val repository: CalendarRepository, private val fileUri: Uri) {

    suspend operator fun invoke(): Uri? {

        // These loads sit outside the try, so their exceptions propagate instead of producing
        // null.
        val notes= repository.dataStore.loadNotesRooms()
        val birthday= repository.dataStore.loadBirthdays()

        return try {
            val arr = NotesAndBirthdayData(AlmanacTexts.notesToBackup(notes), AlmanacTexts.birthdaysToBackup(birthday))

            val jsonNotesText : String = CalendarNotesStore.json.encodeToString(NotesAndBirthdayData.serializer(), arr)

            val context = repository.context
            val bWriter = OutputStreamWriter(context.contentResolver.openOutputStream(fileUri))
            try {
                bWriter.write(jsonNotesText)
            } finally {
                // Closing in finally releases the stream even when write throws; that exception
                // then reaches the catch below.
                bWriter.close()
            }

            fileUri
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

}
