package combiners

import calendar.celldetail.SearchSuccess

/**
 * Combines two screen inputs into one state; [arity] is the number of arguments of the combine
 * step and [kind] picks what it builds. Kind 3 turns the notes screen's search query and search
 * mode into its search bar state.
 */
class SearchStateCombiner(val arity: Int, val kind: Int) : suspend (Any?, Any?) -> Any? {
    override suspend fun invoke(first: Any?, second: Any?): Any? =
        SearchSuccess(first as String, second as Boolean)
}
