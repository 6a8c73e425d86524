package com.velrobex.yunocalendar.revamp.ui.discoverylist

import app.calendar.data.CalendarRepository
import app.calendar.data.LoginResultType
import com.velrobex.yunocalendar.R
import com.velrobex.yunocalendar.revamp.data.remote.model.Category
import util.categoryName

/**
 * Loads the discovery categories and shows them as the pages of the discovery list: first all
 * discoveries (category 0), then one page per category, each under its name.
 */
internal suspend fun loadAllCategories(viewModel: DiscoveryListViewModel) {
    val repository = viewModel.dataManager as CalendarRepository
    val result = repository.fetchDiscoveryData(false)
    if (result.status != LoginResultType.SUCCESS || result.data == null) {
        viewModel.setLoading(false)
        viewModel.setError(true)
        return
    }
    val languageCode = repository.currentLanguage()
    val categories = ArrayList<Pair<Category, String>>()
    categories.add(Pair(Category(id = 0), viewModel.getString(R.string.all_common)))
    for (category in result.data.second) {
        categories.add(Pair(category, categoryName(category, languageCode)))
    }
    (viewModel.mvpView as DiscoveryListActivity?)?.showCategories(categories)
    viewModel.setLoading(false)
    viewModel.setLoaded(true)
}
