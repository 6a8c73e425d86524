/*
 * Fetches discovery data from the repository, trims it to what is displayable now and publishes
 * the outcome through the view model's flows. On a non-success status it clears the loading and
 * message flags, raises the error flag and posts an ErrorState. Otherwise the first part of the
 * data is filtered by display window, the second passes through as promotions, and the third
 * yields capped ongoing and upcoming lists. loadingFlow is set true on entry and is false again on
 * both exit paths.
 */
package app.calendar.ui2

import app.calendar.data.CalendarRepository
import app.calendar.data.LoginResultType
import app.calendar.data.SortComparator
import com.velrobex.yunocalendar.revamp.data.remote.model.DiscoverySimplified
import com.velrobex.yunocalendar.revamp.data.remote.model.FeaturedDiscovery
import java.util.ArrayList

/**
 * Loads the discover page data and publishes the resulting UI state.
 */
internal suspend fun loadDiscover(
    viewModel: MainDrawerViewModel,
    bypassCache: Boolean,
) {
    viewModel.loadingFlow.value = true
    val repo = viewModel.repository as CalendarRepository
    val result = repo.fetchDiscoveryData(bypassCache)
    if (result.status != LoginResultType.SUCCESS) {
        viewModel.loadingFlow.value = false
        viewModel.messageFlow.value = false
        viewModel.errorFlow.value = true
        viewModel.dialogFlow.value = ErrorState()
        return
    }

    // Keep only featured discoveries, and their content, that are currently displayed.
    val current = System.currentTimeMillis()
    val filteredFeatured: ArrayList<com.velrobex.yunocalendar.revamp.data.remote.model.FeaturedDiscovery> =
        ArrayList<com.velrobex.yunocalendar.revamp.data.remote.model.FeaturedDiscovery>()
    val data = result.data
    data?.first?.forEach { featured: FeaturedDiscovery ->
        if (featured.displayStartDate <= current && featured.displayEndDate > current) {
            // Content uses its own endDate, not a display end, as the upper bound; a featured
            // entry left with no content is dropped rather than shown empty.
            val filtered: List<com.velrobex.yunocalendar.revamp.data.remote.model.DiscoverySimplified> =
                featured.content
                    .filter { it.displayStartDate <= current && it.endDate > current }
            if (filtered.isNotEmpty()) {
                filteredFeatured.add(
                    featured.copy(
                        content = filtered,
                    ),
                )
            }
        }
    }

    val promotions = data?.second!!
    val discoveries = data!!.third

    // Ongoing discoveries: at most 3, preferring ones not created by an admin.
    val toBeHosted: List<DiscoverySimplified> =
        if (discoveries == null) {
            ArrayList()
        } else {
            val now = System.currentTimeMillis()
            // All comparisons are strict, so an entry whose startDate equals now is neither
            // ongoing nor upcoming.
            val ongoing = discoveries.filter {
                now > it.displayStartDate && now > it.startDate && now < it.endDate
            }
            // Lists of three or fewer are kept whole, with no shuffling.
            if (ongoing.size <= 3) {
                ongoing.sortedWith(SortComparator(2))
            } else {
                val userCreated = ongoing.filter {
                    it.isCreatedByAdmin != null && it.isCreatedByAdmin == false
                }
                var picked: List<DiscoverySimplified> = userCreated
                // Example: 7 ongoing with 1 not admin-created gives that one plus 2 random others;
                // 5 not admin-created gives 3 random of them; exactly 3 keeps those 3.
                if (userCreated.size != 3) {
                    if (userCreated.size > 3) {
                        picked = picked.asSequence().shuffled().take(3).toList()
                    } else {
                        val adminCreated = ongoing.filter {
                            // A null flag counts as admin-created, so every ongoing entry falls
                            // into exactly one of the two groups.
                            it.isCreatedByAdmin == null || it.isCreatedByAdmin == true
                        }
                        if (userCreated.isEmpty()) {
                            picked = adminCreated.asSequence().shuffled().take(3).toList()
                        } else {
                            val combined = ArrayList<DiscoverySimplified>()
                            combined.addAll(picked)
                            combined.addAll(
                                adminCreated.asSequence().shuffled().take(3 - userCreated.size).toList(),
                            )
                            picked = combined
                        }
                    }
                }
                // Membership may be random, but the picked entries are still ordered by the
                // comparator.
                picked.sortedWith(SortComparator(3))
            }
        }

    // Upcoming discoveries: at most 20, preferring ones not created by an admin.
    val topEvents: List<DiscoverySimplified> =
        if (discoveries == null) {
            ArrayList()
        } else {
            val now = System.currentTimeMillis()
            val upcoming = discoveries.filter {
                // Upcoming needs no end check: the entry is visible and has not started.
                now > it.displayStartDate && now < it.startDate
            }
            if (upcoming.size <= 20) {
                upcoming.sortedWith(SortComparator(7))
            } else {
                val userCreated = upcoming.filter {
                    it.isCreatedByAdmin != null && it.isCreatedByAdmin == false
                }
                var picked: List<DiscoverySimplified> = userCreated
                // Example: 25 upcoming with 12 not admin-created gives those 12 plus 8 random
                // admin-created or null-flag entries.
                if (userCreated.size != 20) {
                    if (userCreated.size > 20) {
                        picked = picked.asSequence().shuffled().take(20).toList()
                    } else {
                        val adminCreated = upcoming.filter {
                            it.isCreatedByAdmin == null || it.isCreatedByAdmin == true
                        }
                        if (userCreated.isEmpty()) {
                            picked = adminCreated.asSequence().shuffled().take(20).toList()
                        } else {
                            val combined = ArrayList<DiscoverySimplified>()
                            combined.addAll(picked)
                            combined.addAll(
                                adminCreated.asSequence().shuffled().take(20 - userCreated.size).toList(),
                            )
                            picked = combined
                        }
                    }
                }
                picked.sortedWith(SortComparator(8))
            }
        }

    viewModel.dialogFlow.value =
        DiscoverySuccess(
            filteredFeatured,
            promotions,
            toBeHosted,
            topEvents,
            repo.getLanguageCode(),
        )

    // Reads back the value set just above, so the cast matches the state built here.
    val success = viewModel.dialogFlow.value as DiscoverySuccess
    // messageFlow is true when either currentDeals or upcomingDeals is non-empty, and errorFlow is
    // its inverse, so a successful fetch with nothing to show still raises errorFlow.
    val hasContent = !(success.currentDeals.isEmpty() && success.upcomingDeals.isEmpty())
    viewModel.messageFlow.value = hasContent
    viewModel.errorFlow.value = !viewModel.messageFlow.value
    viewModel.loadingFlow.value = false
}
