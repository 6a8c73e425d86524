/*
 * Builds a search screen in code: a single-line text box above a list that takes the remaining
 * height. Each edit of the text starts a search and cancels the one before it. Blank text clears
 * the results at once; any other text launches a lookup in the activity's lifecycle scope. The
 * lookup writes its answer to the view model's results, which an observer hands to the list
 * adapter.
 */
package com.velrobex.yunocalendar.revamp.ui.discoverysearch

import android.os.Bundle
import android.widget.EditText
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.calendar.data.CalendarRepository
import app.calendar.data.DiscoverySearchFilter
import app.di.AppViewModelFactory
import com.velrobex.yunocalendar.R
import com.velrobex.yunocalendar.revamp.data.remote.model.DiscoverySimplified
import discoveryadapter.DiscoveryListAdapter
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** The discovery search: the discoveries that match what is typed, each opening its details. */
class DiscoverySearchActivity : AppCompatActivity() {

    private val viewModel: DiscoverySearchViewModel by viewModels()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = AppViewModelFactory

    private val adapter = DiscoveryListAdapter()
    private var searchJob: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.navigator = this
        setTitle(R.string.discover_menu_search)
        val query = EditText(this).apply {
            setHint(R.string.discover_menu_search)
            isSingleLine = true
        }
        val list = RecyclerView(this).apply {
            layoutManager = LinearLayoutManager(this@DiscoverySearchActivity)
            adapter = this@DiscoverySearchActivity.adapter
        }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(query, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT))
            // A height of 0 with weight 1 lets the list fill whatever height the text box leaves.
            addView(list, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
        })
        viewModel.results.observe(this) { results ->
            @Suppress("UNCHECKED_CAST")
            adapter.setItems(results as List<DiscoverySimplified>)
        }
        query.doAfterTextChanged { search(it?.toString().orEmpty()) }
    }

    private fun search(text: String) {
        // Cancelling first stops an older, slower search from overwriting newer results. It also
        // stops a running search from replacing the empty list set for blank text.
        searchJob?.cancel()
        // For example, "  Jazz " becomes "jazz", and text of only spaces becomes empty.
        val words = text.trim().lowercase()
        if (words.isEmpty()) {
            viewModel.results.value = emptyList<DiscoverySimplified>()
            return
        }
        searchJob = lifecycleScope.launch {
            // The search runs in the activity's lifecycle scope, so it stops when the activity is
            // destroyed. The cast throws if the data manager is not a CalendarRepository.
            viewModel.results.value = DiscoverySearchFilter(viewModel.dataManager as CalendarRepository, words)()
        }
    }
}
