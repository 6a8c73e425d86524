package com.velrobex.yunocalendar.revamp.ui.discoverylist.discoverylistitemfragment

import app.calendar.data.CalendarRepository
import app.calendar.data.LoginResultType

/**
 * Loads the discovery data for a page of the discovery list, keeps it in [viewModel] and shows
 * the discoveries of [categoryId] (null or 0: all of them).
 */
internal suspend fun loadDiscoveries(viewModel: DiscoveryListItemViewModel, categoryId: Int?) {
    viewModel.setLoading(true)
    viewModel.setLoaded(false)
    val repository = viewModel.dataManager as CalendarRepository
    val result = repository.fetchDiscoveryData(false)
    if (result.status != LoginResultType.SUCCESS || result.data == null) {
        viewModel.setLoading(false)
        viewModel.loading.set(false)
        viewModel.setError(true)
        viewModel.setShowEmptyView(true)
        return
    }
    viewModel.setError(false)
    viewModel.discoveryResult = result.data
    // The loading flag is cleared once the page shows the items.
    viewModel.applyFilter(categoryId)
}
