/*
 * Holds a region picker screen's state: search text, a placeholder image, a loading flag and an
 * observable list of RegionAdditionalInfo. The current choice is kept both as an item and as its
 * index. The screen starts loading, with errors hidden.
 */
package com.velrobex.yunocalendar.revamp.ui.regionadditionalinfo.regionpicker

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.noelchew.singaporecalendar.R
import com.velrobex.yunocalendar.model.regionadditionalinfo.RegionAdditionalInfo
import com.velrobex.yunocalendar.revamp.ui.base.BaseVerifyViewModel
import com.velrobex.yunolibrary.data.DataManager
import com.velrobex.yunolibrary.util.SchedulerProvider

class RegionAdditionalInfoRegionPickerViewModel(
    dataManager: DataManager,
    schedulerProvider: SchedulerProvider
) : BaseVerifyViewModel(dataManager, schedulerProvider) {
    @JvmField
    val searchText = ObservableField("")

    @JvmField
    val placeholderImage = ObservableInt(R.drawable.image_placeholder)

    @JvmField
    val isLoading = ObservableBoolean(false)

    @JvmField
    val items = ObservableArrayList<RegionAdditionalInfo>()

    @JvmField
    var selectedInfo: RegionAdditionalInfo? = null

    /**
     * Starts at -1, before any index is chosen. It is a plain var, so bindings are not notified
     * when it changes.
     */
    var selectedIndex = -1

    init {
        setShowError(false)
        setShowLoading(true)
    }

    /**
     * The list is cleared and then refilled, so afterwards it equals items. Observers of the
     * ObservableArrayList see the removal and the insertion as two separate changes.
     */
    fun replaceItems(items: List<RegionAdditionalInfo>) {
        this.items.clear()
        this.items.addAll(items)
    }
}
