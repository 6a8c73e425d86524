package com.velrobex.yunocalendar.revamp.ui.airportsearch

import airport.AirportClickListener
import airportsearch.AirportSearchCoroutine
import airportsearch.AirportSearchNavigator
import analytics.Analytics
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.widget.SearchView
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.velrobex.yunocalendar.R
import com.velrobex.yunocalendar.revamp.data.remote.model.Airport
import com.velrobex.yunocalendar.revamp.ui.base.YunoCalendarBaseActivity
import com.velrobex.yunolibrary.ui.base.BaseActivity
import databinding.AirportSearchBinding

/**
 * The airport search, opened by the flight search for its origin or destination: it lists the
 * airports near the device, and a word searched for lists the airports whose code, name or city
 * has it; the airport tapped goes back to the flight search, serialised under "airport".
 */
class AirportSearchActivity : BaseActivity<AirportSearchBinding, AirportSearchViewModel>(),
    AirportSearchNavigator, YunoCalendarBaseActivity, AirportClickListener {

    override val viewModel: AirportSearchViewModel by viewModels()

    override fun getLayoutResId(): Int = R.layout.activity_airport_search

    override fun getScreenName(): String = "AirportSearchActivity"

    fun getAirportSearchViewModel(): AirportSearchViewModel = viewModel

    var binding: AirportSearchBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = viewDataBinding!!
        this.binding = binding
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.toolbar.setNavigationOnClickListener { finish() }
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = AirportAdapter(viewModel.airportItems, this)
        binding.searchView.setIconifiedByDefault(false)
        binding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                viewModel.submitQuery(query)
                // The keyboard goes away on every submit.
                binding.searchView.clearFocus()
                return true
            }

            override fun onQueryTextChange(newText: String): Boolean = false
        })
        viewModel.notice.observe(this) { Toast.makeText(this, it, Toast.LENGTH_SHORT).show() }
        // The airports near the device first; the status line searches again.
        binding.statusMessage.setOnClickListener { searchNearby() }
        searchNearby()
    }

    private fun searchNearby() {
        viewModel.viewModelScope.launch(block = AirportSearchCoroutine(viewModel))
    }

    /** The airport tapped is the answer, as app.main.DispatchHandler's airport click gives it. */
    override fun onAirportClick(item: Airport, position: Int) {
        Analytics.logEvent(this, "AirportSearchActivity", "Selected " + item.getCode())
        setResult(Activity.RESULT_OK, Intent().putExtra("airport", Gson().toJson(item)))
        finish()
    }
}
