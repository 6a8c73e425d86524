/*
 * A discovery page backed by a view model from AppViewModelFactory. onCreate copies the arguments
 * into the view model. onViewCreated wires the RecyclerView and observes the view model's items,
 * sorting each delivery by the current sort before the adapter gets it and clearing the loading
 * flags. The fragment is the view model's navigator only while its view exists.
 */
package discoveryfragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.di.AppViewModelFactory
import app.ui.BaseFragment
import com.google.gson.Gson
import com.velrobex.yunocalendar.R
import com.velrobex.yunocalendar.revamp.data.remote.model.DiscoverySimplified
import com.velrobex.yunocalendar.revamp.data.remote.model.FeaturedDiscovery
import com.velrobex.yunocalendar.revamp.ui.discoverylist.discoverylistitemfragment.DiscoveryListItemViewModel
import databinding.DiscoveryListItemBinding
import discoveryadapter.DiscoveryListAdapter

/**
 * One page of the discovery list: the discoveries of the category given as "categoryId" (0: all),
 * or of the featured discovery given as "featuredDiscovery" (JSON), with a filter and a sort.
 */
class DiscoveryFragment : BaseFragment<DiscoveryListItemBinding, DiscoveryListItemViewModel>() {

    private val pageViewModel: DiscoveryListItemViewModel by viewModels()

    /**
     * viewModels() with no factory uses this property, so the page view model is built by
     * AppViewModelFactory.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = AppViewModelFactory

    override fun getLayoutId(): Int = R.layout.fragment_discovery_list_item

    override fun getViewModel(): DiscoveryListItemViewModel = pageViewModel

    val viewModel: DiscoveryListItemViewModel
        /**
         * Renamed for the JVM because the Kotlin getter would also be getViewModel() and clash
         * with the override above.
         */
        @JvmName("pageViewModel") get() = pageViewModel

    val binding: DiscoveryListItemBinding?
        get() = viewDataBinding

    val adapter = DiscoveryListAdapter()

    /** The sort spinner: 0 by date, 1 by name. */
    val sortListener = object : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
            sortPosition = position
            // Re-sorts the list already in the adapter without reloading it.
            showItems(adapter.items)
        }

        override fun onNothingSelected(parent: AdapterView<*>?) {
        }
    }

    /**
     * Starts at 1, so the list is ordered by title until the sort spinner reports a pick.
     */
    private var sortPosition = 1

    fun context(): Context = requireContext()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val arguments = arguments
        if (arguments != null) {
            // Becomes -1 when the argument is absent; with no arguments at all nothing is set.
            viewModel.selectedCategoryId = arguments.getInt("categoryId", -1)
            val featuredJson = arguments.getString("featuredDiscovery")
            if (!featuredJson.isNullOrBlank()) {
                viewModel.featuredDiscovery = Gson().fromJson(featuredJson, FeaturedDiscovery::class.java)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = super.onCreateView(inflater, container, savedInstanceState)
        // BaseFragment's onCreateView creates the binding, so the view model can be bound only
        // after that call.
        binding?.setViewModel(viewModel)
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.navigator = this
        val binding = binding!!
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        // The observer is tied to the view's lifecycle and dropped when the view is destroyed, so
        // a recreated view does not get two. A null list shows as empty.
        viewModel.items.observe(viewLifecycleOwner) { items ->
            @Suppress("UNCHECKED_CAST")
            showItems(items as List<DiscoverySimplified>? ?: emptyList())
            viewModel.setLoading(false)
            viewModel.setLoaded(true)
            viewModel.loading.set(false)
        }
    }

    override fun onDestroyView() {
        // Cleared only if it still points here, so a navigator set since by another owner is kept.
        if (viewModel.navigator === this) viewModel.navigator = null
        super.onDestroyView()
    }

    private fun showItems(items: List<DiscoverySimplified>) {
        // Sorts a copy: by startDate for position 0, otherwise by lower-cased title, so "apple"
        // and "Apple" sort together.
        val sorted = if (sortPosition == 0) items.sortedBy { it.startDate } else items.sortedBy { it.title.lowercase() }
        adapter.setItems(sorted)
        viewModel.setShowEmptyView(sorted.isEmpty())
    }

    /** The filter spinner offers [options]; picking one shows the discoveries of that (sub)category. */
    fun showFilterOptions(options: List<String>) {
        // Does nothing while no view exists.
        val binding = binding ?: return
        val optionsAdapter = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_item, options)
        optionsAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.filterSpinner.adapter = optionsAdapter
        binding.filterSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // The position indexes the view model's filterOptions, not options, so the two
                // lists must line up. A position past its end passes nulls to applyFilter.
                val option = viewModel.filterOptions.getOrNull(position)
                viewModel.applyFilter(option?.first, option?.second)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }
    }

    /** The page was turned to: its list is loaded, or filtered again from what was loaded. */
    fun refresh() {
        viewModel.refresh()
    }
}
