package transforms

import app.calendar.data.RepositoryCallbacks

/**
 * Combines two inputs read from [dataManager]; [kind] picks what it builds. Kind 5 pairs the
 * stored notes with the settings, so that the notes are read again whenever either changes.
 */
class DataTransform(val dataManager: RepositoryCallbacks, val kind: Int) : suspend (Any?, Any?) -> Any? {
    override suspend fun invoke(first: Any?, second: Any?): Any? = Pair(first, second)
}
