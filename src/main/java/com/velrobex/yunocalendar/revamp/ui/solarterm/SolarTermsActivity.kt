/*
 * Shows the solar terms of one year, given by the "year" extra, in a list with header decorations.
 * Tapping a term opens CalendarEventActivity with that term and the year. A missing year shows a
 * toast and closes the screen. The view model receives the year only on first load, so a recreated
 * activity reuses what it already has. The year menu item offers the years from o_2.E() plus an
 * entry for typing another year, and either choice starts a new instance of this activity with the
 * new year and finishes the current one. Back shows an interstitial ad instead of leaving when
 * shouldShowInterstitialAd() allows it.
 */
package com.velrobex.yunocalendar.revamp.ui.solarterm

import Ga.AdsManager
import R8.DialogUtils
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.Menu
import android.view.MenuItem
import android.widget.FrameLayout
import android.widget.Toast
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import be.SolarTermsView
import be.SolarTermsViewModel
import ce.SolarTermsAdapter
import com.google.common.util.concurrent.o_2
import com.velrobex.yunocalendar.R
import com.velrobex.yunocalendar.revamp.ui.calendarevent.CalendarEventActivity
import com.velrobex.yunolibrary.ui.base.BaseActivity
import dagger.hilt.android.AndroidEntryPoint
import ke.HeaderItemDecoration
import xc.SolarTermsBinding
import java.util.ArrayList

@AndroidEntryPoint
class SolarTermsActivity : BaseActivity<SolarTermsBinding, SolarTermsViewModel>(), SolarTermsView {

    override val viewModel: SolarTermsViewModel by viewModels()
    /**
     * A value of -1 means no year was given, and onCreate then closes the screen. The year also
     * titles the menu item and names the tracked event.
     */
    private var year = -1

    override fun getLayoutId(): Int {
        return R.layout.activity_solar_terms
    }

    override fun getScreenName(): String {
        return SolarTermsActivity::class.java.getSimpleName()
    }

    /**
     * The first and the last year the calendar data covers (o_2.A), both inclusive: the years a
     * solar term may open on the main screen.
     */
    val supportedYearRangeArray: List<Int>
        get() = o_2.A(this).toList()

    lateinit var binding: SolarTermsBinding
    private lateinit var layoutManager: LinearLayoutManager
    private val adapter: SolarTermsAdapter = SolarTermsAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = viewDataBinding!!
        viewModel.errorView = this

        setSupportActionBar(binding.toolbarSolarTerms)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        layoutManager = LinearLayoutManager(this)
        binding.recyclerViewSolarTerms.setLayoutManager(layoutManager)
        val defaultDateFormat = viewModel.calendarRepository.getDefaultDateFormat()
        adapter.supportLunar = defaultDateFormat
        adapter.translationMap = viewModel.calendarRepository.getTranslationMap()
        adapter.onItemClickListener = { position: Int ->
            if (adapter.items.size > position) {
                val item = adapter.items[position]
                CalendarEventActivity.newInstance(this@SolarTermsActivity).apply {
                    this.putExtra(CalendarEventActivity.KEY_SOLAR_TERM, item)
                    this.putExtra(CalendarEventActivity.KEY_YEAR, year)
                }.also {
                    startActivity(it)
                }
            }
        }
        binding.recyclerViewSolarTerms.setAdapter(adapter)
        binding.recyclerViewSolarTerms.addItemDecoration(HeaderItemDecoration(adapter))

        val bundle = intent.extras
        if (bundle != null) {
            // A missing key falls back to -1, which the check below rejects.
            year = bundle.getInt("year", -1)
        }
        if (year == -1) {
            Toast.makeText(activityContext, R.string.something_wrong_occurred, Toast.LENGTH_SHORT).show()
            finish()
            return
        }

        supportActionBar!!.setTitle(getString(R.string.solar_terms))
        // Only the first load sets the year, so a recreated activity does not reload the list.
        if (!viewModel.isDataLoaded.get()) {
            viewModel.setYear(year)
        }
        BaseActivity.trackScreenView(this, "Solar Terms Screen")
        trackEvent("Solar Terms Year $year", "Solar Terms Screen")
        val bannerLayout = findViewById<FrameLayout>(R.id.layout_ad)
        loadBannerAd(bannerLayout, AdsManager.instance!!.n(this))
        // The ad manager has to be available before the interstitial ad is loaded
        AdsManager.instance!!
        loadInterstitialAd(getString(R.string.interstitial_ad_id))
    }

    override fun onBackPressed() {
        if (shouldShowInterstitialAd()) {
            // While the ad path is taken, back does not leave the screen. If interstitialAd is
            // null, the safe call does nothing and the screen also stays.
            getInterstitialAdHelper().interstitialAd?.show(this)
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_solar_terms, menu)
        menu.findItem(R.id.menuItem_year).title = year.toString()
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menuItem_year -> {
                viewModel.calendarRepository.getDefaultDateFormat()
                // Positions 0 to years.size - 1 map to these years, and the added "others" entry
                // sits at position years.size. For example, with five years, positions 0–4 are
                // years and position 5 opens the typing prompt.
                val years = o_2.E()
                val stringYears: MutableList<String?> = ArrayList()
                for (supportedYear in years) {
                    stringYears.add(supportedYear.toString())
                }
                // Last entry lets the user type in any other year
                stringYears.add(getString(R.string.others_ellip))
                DialogUtils.showListDialog(this, stringYears) { position: Int, _: String? ->
                    val supportedYears = o_2.E()
                    if (position >= supportedYears.size) {
                        // Posting moves the number prompt to a later pass of the main thread's
                        // message queue, after the list dialog's click handling returns.
                        Handler().post {
                            promptEnterNumber(item.title.toString(), getString(R.string.enter_the_year)) { number: Int ->
                                if (number < 1) {
                                    Toast.makeText(this@SolarTermsActivity, R.string.invalid, Toast.LENGTH_LONG).show()
                                    return@promptEnterNumber
                                }
                                val intent: Intent = Intent(this@SolarTermsActivity, SolarTermsActivity::class.java).apply {
                                    this.putExtra("year", number)
                                }
                                // Starting a fresh instance and finishing this one gives the new
                                // year its own view model, instead of changing this screen's
                                // state.
                                startActivity(intent)
                                finish()
                            }
                        }
                    } else {
                        val intent: Intent = Intent(this@SolarTermsActivity, SolarTermsActivity::class.java).apply {
                            this.putExtra("year", supportedYears[position])
                        }
                        startActivity(intent)
                        finish()
                    }
                }
                return true
            }

            // Up goes through onBackPressed, so it may also show the interstitial ad.
            android.R.id.home -> {
                onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }
}
