package com.velrobex.yunocalendar.revamp.ui.airportsearch

import airportsearch.AirportSearchCoroutine
import airportsearch.AirportSearchNavigator
import android.os.Bundle
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.widget.SearchView
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import androidx.recyclerview.widget.LinearLayoutManager
import app.main.DispatchHandler
import com.velrobex.yunocalendar.R
import com.velrobex.yunocalendar.revamp.ui.base.YunoCalendarBaseActivity
import com.velrobex.yunolibrary.ui.base.BaseActivity
import databinding.AirportSearchBinding

/**
 * The airport search, opened by the flight search for its origin or destination: it lists the
 * airports near the device, and a word searched for lists the airports whose code, name or city
 * has it; the airport tapped goes back to the flight search, serialised under "airport".
 */
class AirportSearchActivity : BaseActivity<AirportSearchBinding, AirportSearchViewModel>(),
    AirportSearchNavigator, YunoCalendarBaseActivity {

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
        // The tap goes to the first commit's handler (its onAirportClick has no kind switch: kind 0,
        // which none of its switches uses), which answers through getAirportSearchViewModel's navigator.
        binding.recyclerView.adapter = AirportAdapter(viewModel.airportItems, DispatchHandler(this, 0))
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
}
