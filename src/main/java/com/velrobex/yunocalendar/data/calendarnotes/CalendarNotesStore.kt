package com.velrobex.yunocalendar.data.calendarnotes

import android.content.Context
import android.net.Uri
import kotlinx.serialization.json.Json

/** The notes backup file: its JSON format and reading it back from a document Uri. */
object CalendarNotesStore {
    @JvmField
    val json: Json = Json { ignoreUnknownKeys = true }

    /** The whole content of the document at [uri]. */
    @JvmStatic
    fun readUri(context: Context, uri: Uri): ByteArray =
        context.contentResolver.openInputStream(uri)!!.use { it.readBytes() }
}
