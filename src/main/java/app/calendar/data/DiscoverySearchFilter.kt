/*
 * Searches the repository's discovery list for entries matching the query and returns them sorted,
 * or an empty list when none match.
 */
package app.calendar.data

import com.velrobex.yunocalendar.revamp.data.remote.model.DiscoverySimplified

class DiscoverySearchFilter(
    private val repository: CalendarRepository,
    private val query: String,
) {
    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(): List<DiscoverySimplified> {
        val arrangement = repository.fetchDiscoveries(false).data as Triple<*, *, *>?
        val results = ArrayList<DiscoverySimplified>()

        // The fetched data is read as a Triple whose third element holds the discovery list, and
        // that list is passed through repository.orEmpty before looping.
        for (discovery in repository.orEmpty(arrangement?.third as List<DiscoverySimplified>?)) {
            val titleContains = discovery.title.lowercase().contains(query)
            val subtitleContains = discovery.subtitle.lowercase().contains(query)
            // A category matches if any of its own labels, or any label of any subcategory, has a
            // title containing the query.
            val categoryContains =
                discovery.category.labels.any {
                    it.title.lowercase().contains(query)
                } || discovery.category.subcategories.any { sub ->
                    sub.labels.any {
                        it.title.lowercase().contains(query)
                    }
                }
            // A null city name or tag list counts as no match instead of failing.
            val cityContains = discovery.cityName?.lowercase()?.let {
                it.contains(query)
            } ?: false
            val tagContains = discovery.tagList?.any {
                it.lowercase().contains(query)
            } ?: false

            if (titleContains || subtitleContains || categoryContains || cityContains || tagContains) {
                results.add(discovery)
            }
        }

        // An empty result is returned as is, without sorting.
        return if (results.isEmpty()) results else results.sortedWith(SortComparator(27))
    }
}
