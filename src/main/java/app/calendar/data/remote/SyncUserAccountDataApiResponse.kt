package app.calendar.data.remote

import kotlinx.serialization.Serializable

/**
 * The web service's answer to a notes and birthdays upload: the server times of the last note and
 * birthday sync.
 */
@Serializable
class SyncUserAccountDataApiResponse(
    val errorCode: Int = 0,
    val message: String? = null,
    val data: SyncUserAccountData? = null,
) {
    fun hasError() = errorCode != 0

    fun hasData() = data != null
}

@Serializable
class SyncUserAccountData(
    val lastNoteSync: Long = 0L,
    val lastBirthdaySync: Long = 0L,
)
