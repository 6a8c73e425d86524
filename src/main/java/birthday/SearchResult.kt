package birthday

import com.velrobex.calendardatamodel.model.birthday.Birthday

/** The birthdays the birthday screen's search found: [INITIAL] until the first search ends. */
sealed class SearchResult {

    object Loading : SearchResult()

    data class Success(val birthdays: List<Birthday>) : SearchResult()

    companion object {
        @JvmField
        val INITIAL: SearchResult = Loading
    }
}
