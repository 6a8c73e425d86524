/*
 * Drives the discovery list screen's title and its tab switching, and pushes results to the
 * attached view by casting it to DiscoveryListActivity. selectCategory either launches
 * loadAllCategories in viewModelScope or shows only the given category under its name in the
 * current language. The loading flags start as not loading and loaded; selectCategory runs only
 * while isLoading is false and then sets it, so later calls do nothing until something clears it.
 * Tab selection is deferred 200 ms on an Rx timer that is tracked in compositeDisposable.
 */
package com.velrobex.yunocalendar.revamp.ui.discoverylist

import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import com.velrobex.yunocalendar.R
import com.velrobex.yunocalendar.revamp.data.remote.model.Category
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit
import data.AppDataManager
import base.BaseVerifyViewModel
import data.DataManager
import rx.SchedulerProvider
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import util.categoryName
import discoverylist.DiscoveryListNavigator

class DiscoveryListViewModel(dataManager: DataManager,
                             schedulerProvider: SchedulerProvider
) : BaseVerifyViewModel(dataManager, schedulerProvider) {

    val titleText = ObservableField("")

    init {
        setLoading(false)
        setLoaded(true)
    }

    /**
     * selectTab runs on the main thread once the 200 ms timer fires; the view is cast to
     * DiscoveryListActivity, and if no view is attached the call is skipped. Errors are only
     * printed, and the subscription is added to compositeDisposable with the view model's other
     * subscriptions.
     */
    fun selectTabDelayed(position: Int) {
        // waits briefly before switching to the given tab
        val disposable = Single.timer(200, TimeUnit.MILLISECONDS)
            .subscribeOn(schedulerProvider.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                (mvpView as DiscoveryListActivity?)?.selectTab(position)
            }, {
                it.printStackTrace()
            })
        compositeDisposable.add(disposable)
    }

    fun selectCategory(category: Category?) {
        // Guard: while a previous selection has left isLoading set, the whole call, including the
        // title change, is ignored.
        if(!isLoading.get()) {
            if(category == null) {
                titleText.set(getString(R.string.discover_all_categories_title))
                viewModelScope.launch {
                    loadAllCategories(this@DiscoveryListViewModel)
                }
            } else {
                // The cast requires the data manager to be an AppDataManager; any other
                // DataManager throws ClassCastException here.
                val appDataManager = dataManager as AppDataManager
                titleText.set(categoryName(category, appDataManager.currentLanguage()))
                // The one category is wrapped as a single (category, localized name) pair so it
                // takes the same showCategories path as a full list.
                val categories: MutableList<Pair<Category, String>> = ArrayList()
                categories.add(Pair(category,
                    categoryName(category, appDataManager.currentLanguage())))
                (mvpView as DiscoveryListActivity?)?.showCategories(categories)
            }
            // Both branches end here, so after either one a repeated selectCategory is ignored
            // until isLoading is cleared.
            setLoading(true)
            setLoaded(false)
        }
    }

    /** The screen, as DiscoveryListActivity sets it. */
    var listener: DiscoveryListNavigator? = null

    /** The screen's title (the category's name, or all categories). */
    val title: ObservableField<String>
        get() = titleText

    /** Shows [category]'s discoveries, or all categories when it is null. */
    fun setCategory(category: Category?) = selectCategory(category)

    /** Loads the discovery categories as the screen's pages. */
    suspend fun fetchDiscoveries() = loadAllCategories(this)

    /** The page at [position] was selected: it loads its list. */
    fun selectPage(position: Int) = selectTabDelayed(position)
}
