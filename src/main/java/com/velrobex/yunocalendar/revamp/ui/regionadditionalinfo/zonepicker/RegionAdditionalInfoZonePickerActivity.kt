/*
 * Lets the user pick one zone of one region from region data passed in as JSON, and returns the
 * chosen position to the calling screen. onCreate parses the extras, sets the toolbar title, fills
 * the view model's zone name list, and wires the adapter so a tap ends the screen with RESULT_OK
 * and the position under "zone_index". Missing or unreadable input shows a toast and closes the
 * screen. Errors from the view model reach the screen through the ErrorView methods, because
 * onCreate registers the activity as the view model's errorView.
 */
package com.velrobex.yunocalendar.revamp.ui.regionadditionalinfo.zonepicker

import Fe.ZoneAdapter
import Ga.AdsManager
import Xd.RegionAdditionalInfoZonePickerViewModel
import Zc.ErrorView
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.widget.FrameLayout
import android.widget.Toast
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.velrobex.yunocalendar.R
import com.velrobex.yunocalendar.model.regionadditionalinfo.RegionAdditionalInfo
import com.velrobex.yunocalendar.model.regionadditionalinfo.ZoneInfo
import com.velrobex.yunolibrary.ui.base.BaseActivity
import dagger.hilt.android.AndroidEntryPoint
import xc.RegionAdditionalInfoZonePickerBinding
import java.util.ArrayList

@AndroidEntryPoint
class RegionAdditionalInfoZonePickerActivity : BaseActivity<RegionAdditionalInfoZonePickerBinding, RegionAdditionalInfoZonePickerViewModel>(), ErrorView {

    /**
     * Parsed from the "additional_info_data" extra. It stays null when the extra is absent or
     * fromJson throws, and that makes onCreate close the screen.
     */
    var regionAdditionalInfo: RegionAdditionalInfo? = null
    /**
     * Index into regionAdditionalInfo.regions, where -1 means no extras arrived. getInt without a
     * default yields 0 for an absent key, so when extras are present this stays -1 only if the
     * caller passed -1.
     */
    var selectedRegionIndex = -1

    override val viewModel: RegionAdditionalInfoZonePickerViewModel by viewModels()
    override fun getLayoutId(): Int {
        return R.layout.activity_region_additional_info_zone_picker
    }

    override fun getScreenName(): String {
        return RegionAdditionalInfoZonePickerActivity::class.java.simpleName
    }

    lateinit var binding: RegionAdditionalInfoZonePickerBinding
    private lateinit var layoutManager: LinearLayoutManager
    private val adapter: ZoneAdapter = ZoneAdapter(ArrayList())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = viewDataBinding!!
        viewModel.errorView = this

        setSupportActionBar(binding.toolbarRegionAdditionalInfoZonePicker)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)

        layoutManager = LinearLayoutManager(this)
        binding.recyclerViewRegionAdditionalInfoZonePicker.setLayoutManager(layoutManager)
        // Returns the tapped position under "zone_index" with RESULT_OK and closes the screen, so
        // the caller gets an index and no zone data.
        adapter.onItemClickListener = { position: Int ->
            val returnIntent = Intent()
            returnIntent.putExtra("zone_index", position)
            setResult(Activity.RESULT_OK, returnIntent)
            finish()
        }
        binding.recyclerViewRegionAdditionalInfoZonePicker.setAdapter(adapter)

        val bundle = intent.extras
        if (bundle != null) {
            val data = bundle.getString("additional_info_data")
            // A parse failure is only logged, and the null check below then rejects the input.
            try {
                regionAdditionalInfo = RegionAdditionalInfo.fromJson(data)
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
            selectedRegionIndex = bundle.getInt("selected_region_index")
        }
        // The return stops onCreate, so nothing below indexes regions with a null object or an
        // index of -1.
        if (regionAdditionalInfo == null || selectedRegionIndex == -1) {
            Toast.makeText(activityContext, R.string.something_wrong_occurred, Toast.LENGTH_SHORT).show()
            finish()
            return
        } else {
            // With several regions the title names the chosen one; for example, three regions and
            // index 1 show regions[1].name. With a single region, the info's own name is used
            // instead.
            if (regionAdditionalInfo!!.regions.size > 1)
                supportActionBar!!.title = regionAdditionalInfo!!.regions[selectedRegionIndex].name
            else
                supportActionBar!!.title = regionAdditionalInfo!!.name
        }

        // Fill the zone names of the selected region only once per view model
        if (!viewModel.isDataLoaded.get()) {
            val names = ArrayList<String>()
            for (zoneInfo: ZoneInfo in regionAdditionalInfo!!.regions[selectedRegionIndex].zones) {
                names.add(zoneInfo.name)
            }
            val zoneNames = viewModel.zoneNames
            // Clearing before addAll keeps the list from holding the names twice if it already had
            // entries.
            zoneNames.clear()
            zoneNames.addAll(names)
            // Because the view model outlives a recreated activity, for example after rotation,
            // this flag makes the next onCreate skip the refill.
            viewModel.setIsDataLoaded(true)
            viewModel.setIsLoading(false)
        }

        BaseActivity.trackScreenView(this, "Region Additional Info Zone Picker Screen")

        val bannerLayout = findViewById<FrameLayout>(R.id.layout_ad)
        loadBannerAd(bannerLayout, AdsManager.instance!!.n(this))
    }

    /** Shows the error's message in an alert. */
    override fun showError(throwable: Throwable) {
        showAlertDialog(getString(R.string.alert_title_warning), throwable.message, null)
    }

    /** Shows the error's message in an alert whose button runs [retryClickListener]. */
    override fun showErrorWithAction(throwable: Throwable, retryClickListener: android.content.DialogInterface.OnClickListener) {
        showAlertDialog(getString(R.string.alert_title_warning), throwable.message) {
            retryClickListener.onClick(null, android.content.DialogInterface.BUTTON_POSITIVE)
        }
    }

    /** The zones come with the screen's start, so there is nothing to load again. */
    override fun onRetry() {
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // Up behaves like back, and no result has been set, so the caller receives
                // RESULT_CANCELED with no zone index.
                onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }
}
