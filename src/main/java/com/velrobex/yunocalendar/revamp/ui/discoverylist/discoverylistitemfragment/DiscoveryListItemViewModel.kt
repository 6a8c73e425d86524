/*
 * Holds one page of the discovery list and publishes its filtered items through the items
 * LiveData. The data comes from either discoveryResult, whose third component is the list, or
 * featuredDiscovery; discoveryResult wins when both are set. applyFilter is the entry point: with
 * neither source it launches loadDiscoveries; otherwise it filters by category id and optionally
 * subcategory id. For featured content it first builds the filter and sort spinners once. refresh
 * replays the filter from selectedCategoryId or the featured data, and the view is reached by
 * casting to DiscoveryListItemFragment.
 */
package com.velrobex.yunocalendar.revamp.ui.discoverylist.discoverylistitemfragment

import android.widget.ArrayAdapter
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.velrobex.yunocalendar.R
import com.velrobex.yunocalendar.revamp.data.remote.model.Category
import com.velrobex.yunocalendar.revamp.data.remote.model.DiscoverySimplified
import com.velrobex.yunocalendar.revamp.data.remote.model.FeaturedDiscovery
import base.BaseVerifyViewModel
import data.DataManager
import rx.SchedulerProvider
import data.AppDataManager
import discoverylistitem.DiscoveryListItemFragment
import k4.m_2
import kotlinx.coroutines.launch
import su.t_2
import util.subcategoryName

class DiscoveryListItemViewModel(
    appDataManager: DataManager,
    schedulerProvider: SchedulerProvider
) : BaseVerifyViewModel(appDataManager, schedulerProvider) {

    var category: Category? = null
    var featuredDiscovery: FeaturedDiscovery? = null
    /**
     * Only the third component is read; when this is non-null applyFilter filters it and ignores
     * featuredDiscovery.
     */
    var discoveryResult: Triple<*, *, List<DiscoverySimplified>?>? = null

    /**
     * Receives the List<DiscoverySimplified> chosen by applyFilter, or null when discoveryResult's
     * list is null and category 0 is chosen.
     */
    val items: MutableLiveData<Any> = MutableLiveData()

    val messages = m_2<Any>()

    val loading = ObservableBoolean(true)
    val infoText: ObservableField<String> =
        ObservableField(getString(R.string.iconify_info) + " " + getString(R.string.empty_list))
    val vendorText = ObservableField<String>(getString(R.string.discover_vendor_text).plus("  {mdi-launch}"))

    /**
     * -1 means no category is chosen, so refresh falls back to featuredDiscovery.
     */
    var selectedCategoryId: Int = -1

    /**
     * Entry 0 is null for "All"; each later entry is a (category id, subcategory id) pair built in
     * step with the display names in applyFilter.
     */
    val filterOptions = ArrayList<Pair<Int, Int>?>()

    init {
        setLoading(false)
        setLoaded(true)
    }

    fun refresh() {
        if(!isLoading.get()) {
            // Re-filters by category only, without a subcategory, and does nothing while isLoading
            // is set.
            if(selectedCategoryId != -1) {
                applyFilter(selectedCategoryId)
            } else if(featuredDiscovery != null) {
                applyFilter()
            }

        }
    }

    fun applyFilter(categoryId: Int? = null, subcategoryId: Int? = null) {
        //check if discovery result before loading data
        if(discoveryResult == null && featuredDiscovery == null) {
            viewModelScope.launch {
                loadDiscoveries(this@DiscoveryListItemViewModel, categoryId)
            }
        } else {
            var discoverySimplifiedList : List<DiscoverySimplified>? = null
            if(discoveryResult != null) {
                var filterList: List<DiscoverySimplified>?
                if (categoryId == null) {
                    // No category means the whole list; the !! requires the third component to be
                    // non-null here.
                    filterList = discoveryResult!!.third!!
                } else if(subcategoryId == null) {
                    // Category 0 keeps every item, while for example categoryId 3 keeps only items
                    // whose category.id is 3.
                    filterList = if(categoryId == 0) discoveryResult!!.third else discoveryResult!!.third!!.filter {
                            it.category.id == categoryId
                        }
                } else {
                    filterList = discoveryResult!!.third!!
                        .filter {
                            // As in the featured branch, any of the item's subcategories matches.
                            it.category.id == categoryId && it.category.subcategories.any { sub -> sub.id == subcategoryId }
                        }
                }
                items.value = filterList
            } else if(featuredDiscovery != null) {
                //first, add in all selections from filter
                if(filterOptions.isEmpty()) {
                    val displayFilterList = ArrayList<String>()
                    filterOptions.clear()

                    // The "All" name is added at the same position as the null option.
                    displayFilterList.add(getString(R.string.all_common))
                    //default "All" option
                    filterOptions.add(null)
                    val languageCode = (dataManager as AppDataManager).currentLanguage()
                    // Each item adds one option per subcategory, with no merging: two items with
                    // two subcategories each give 4 pairs plus "All", so 5 entries in each list
                    // before t_2.O0.
                    for (discoverySimplified in featuredDiscovery!!.content) {
                        for (subcategory in discoverySimplified.category.subcategories) {

                            // One option and one display name are added per subcategory.
                            filterOptions.add(
                                Pair(
                                    discoverySimplified.category.id,
                                    subcategory.id
                                )
                            )
                            displayFilterList.add(
                                subcategoryName(languageCode, listOf(subcategory))
                            )
                        }
                    }
                    // Both lists are replaced in place by what t_2.O0 returns for each.
                    val updatedOptions = t_2.O0(filterOptions)
                    filterOptions.clear()
                    filterOptions.addAll(updatedOptions)
                    val updatedNames = t_2.O0(displayFilterList)
                    displayFilterList.clear()
                    displayFilterList.addAll(updatedNames)
                    (mvpView as DiscoveryListItemFragment?)?.showFilterOptions(displayFilterList)

                    // Sort options are wired at the same moment, and the loading flags flip, so
                    // refresh is ignored afterwards until isLoading is cleared.
                    setupSortOptions()
                    setLoading(true)
                    setLoaded(false)
                }

                //default list
                var filterList = featuredDiscovery!!.content
                // A null categoryId keeps the whole featured content.
                if (categoryId != null) {
                    filterList = if(subcategoryId == null) {
                        featuredDiscovery!!.content.filter {
                            it.category.id == categoryId
                        }
                    } else {
                        featuredDiscovery!!.content.filter {
                            // An item passes if any of its category's subcategories has the wanted
                            // id.
                            it.category.id == categoryId && it.category.subcategories.any {
                                it.id == subcategoryId
                            }
                        }
                    }

                }
                discoverySimplifiedList = filterList
                items.value = discoverySimplifiedList
            }

        }
    }

    fun setupSortOptions() {
        val options: MutableList<String> = java.util.ArrayList<String>()
        options.add(getString(R.string.discover_sort_list_option_date))
        options.add(getString(R.string.discover_sort_list_option_name))
        val fragment = mvpView as DiscoveryListItemFragment?
        if (fragment != null) {
            // The adapter needs the fragment's context, so nothing is set up when no fragment is
            // attached.
            val dataAdapter = ArrayAdapter(fragment.context(), android.R.layout.simple_spinner_item, options)
            dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            fragment.binding!!.sortSpinner.setAdapter(dataAdapter)
            fragment.binding!!.sortSpinner.setOnItemSelectedListener(fragment.sortListener)
            // Index 1 is the name option and index 0 is the date option, so sorting by name is
            // preselected.
            fragment.binding!!.sortSpinner.setSelection(1)
        }
    }
}
