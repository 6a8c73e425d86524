package birthday

import java.util.Locale

/** The birthday page's search state: [INITIAL] until the first search ends, then [NoPurchaseStateSaver]. */
sealed class SearchResult {

    object Loading : SearchResult()

    companion object {
        @JvmField
        val INITIAL: SearchResult = Loading
    }
}

/**
 * A search's result, as BirthdayMapCoroutine packs it: in [locale], for [query] ([isSearchQuery]
 * when one is typed), the birthdays found ([formState]) and the list's entries ([birthdayList], one
 * BirthdayListItem a day of the year), the entries the list opens past ([searchIndex]), whether the
 * page still loads ([isInitialPage]) and the start of today ([startOfDay], in milliseconds).
 */
class AccountEvent(
    @JvmField val locale: Locale,
    @JvmField val query: String,
    @JvmField val isSearchQuery: Boolean,
    @JvmField val formState: List<*>,
    @JvmField val birthdayList: List<*>,
    @JvmField val searchIndex: Int,
    @JvmField val isInitialPage: Boolean,
    @JvmField val startOfDay: Long,
)

/** A search that ended with [event]. */
class NoPurchaseStateSaver(@JvmField val event: AccountEvent) : SearchResult()
