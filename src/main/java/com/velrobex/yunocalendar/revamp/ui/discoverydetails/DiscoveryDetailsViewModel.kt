/*
 * Holds the bindable fields of the discovery details screen, and all of them start empty, false or
 * null. fetchDiscoveryDetails hands this view model and a simplified discovery to
 * loadDiscoveryDetails, which is what gets these fields a value from outside. The screen reads the
 * Observable fields through data binding and observes navigationEvent and featured as LiveData.
 */
package com.velrobex.yunocalendar.revamp.ui.discoverydetails

import android.os.Build
import android.text.Html
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import base.BaseVerifyViewModel
import com.velrobex.yunocalendar.revamp.data.remote.model.Discovery
import com.velrobex.yunocalendar.revamp.data.remote.model.DiscoverySimplified
import com.velrobex.yunocalendar.revamp.data.remote.model.Featured
import discoverydetails.DiscoveryDetailsNavigator
import data.DataManager
import scheduler.SchedulerProvider
import text.HtmlHelper

class DiscoveryDetailsViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider?)
    : BaseVerifyViewModel(dataManager, schedulerProvider) {

    val title = ObservableField("")
    val subtitle = ObservableField("")
    val description = ObservableField("")
    /**
     * The field's element type is inferred from this initial Triple, whose first two slots are
     * null.
     */
    val organiser = ObservableField(Triple(null, null, ""))
    val startDate = ObservableField("")
    val endDate = ObservableField("")
    val websiteUrl = ObservableField("")
    val navigationEvent = MutableLiveData<Any>()
    val shareEvent = ObservableArrayList<Discovery>()
    val isLoading = ObservableBoolean(false)
    val schedule = ObservableField(Pair(null, null))
    val imageUrl = ObservableField("")
    /**
     * On API 24 and above the empty Spanned comes from HtmlHelper. Below that, the deprecated
     * Html.fromHtml is used on an empty string. Both branches start the field with empty content.
     */
    val htmlContent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        ObservableField(
            HtmlHelper.emptySpanned()
        )
    } else {
        @Suppress("DEPRECATION")
        ObservableField(Html.fromHtml(""))
    }
    val price = ObservableField("")
    val venue = ObservableField("")
    val ticketUrl = ObservableField("")
    val contactEmail = ObservableField("")
    val category = ObservableField("")
    var discovery: Discovery? = null

    init{
        // Both base-class flags start false, so the screen opens in neither a loading nor a saving
        // state.
        setLoading(false)
        setSaving(false)
    }

    /** The screen, as DiscoveryDetailsActivity sets it. */
    var listener: DiscoveryDetailsNavigator? = null

    /** The discovery's featured items. */
    val featured = MutableLiveData<List<Featured>>()

    /** Loads the details of [simplified]. */
    suspend fun fetchDiscoveryDetails(simplified: DiscoverySimplified) = loadDiscoveryDetails(this, simplified)
}
