/*
 * Shows discoveries as pages of a ViewPager with a tab strip. onCreate reads an optional category
 * or featured discovery, each as JSON, from the launch intent. A category goes to the view model,
 * a featured discovery gets a single page built here right away, and with neither the view model
 * gets a null category. setupViewPager, reached through showCategories, builds one
 * DiscoveryFragment per (category, title) pair. Both paths build pages only while the pager has no
 * page views and then tell the view model which page is current. selectTab refreshes the page at a
 * position, and the menu opens search or an info dialog.
 */
package com.velrobex.yunocalendar.revamp.ui.discoverylist

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import base.DismissCallback
import base.ShowDialogTask
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.joanzapata.iconify.IconDrawable
import com.joanzapata.iconify.fonts.MaterialCommunityIcons
import com.velrobex.yunocalendar.R
import com.velrobex.yunocalendar.revamp.data.remote.model.Category
import com.velrobex.yunocalendar.revamp.data.remote.model.FeaturedDiscovery
import com.velrobex.yunocalendar.revamp.ui.discoverysearch.DiscoverySearchActivity
import com.velrobex.yunolibrary.ui.base.BaseActivity
import dagger.hilt.android.AndroidEntryPoint
import databinding.DiscoveryListBinding
import discoveryadapter.DiscoveryPagerAdapter
import discoveryfragment.DiscoveryFragment
import discoverylist.DiscoveryListNavigator
import discoverylist.DiscoveryListViewModel
import discoverylist.PageChangeListener
import java.util.ArrayList
import kotlinx.coroutines.launch
import locale.getLocalizedName
import pager.TabPageChangeListener

@AndroidEntryPoint
class DiscoveryListActivity : BaseActivity<DiscoveryListBinding,DiscoveryListViewModel>(),
    DiscoveryListNavigator {
    companion object {
        const val CATEGORY_KEY = "CATEGORY_KEY"
        const val FEATURED_DISCOVERY_KEY = "FEATURED_DISCOVERY_KEY"
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_discovery_list
    }

    override fun getScreenName(): String {
        return "DiscoveryListActivity"
    }

    override val viewModel: DiscoveryListViewModel by viewModels()

    override fun getBaseViewModel(): DiscoveryListViewModel {
        return viewModel
    }

    var binding: DiscoveryListBinding? = null
    var category: Category? = null
    var featuredDiscovery: FeaturedDiscovery? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = viewDataBinding
        viewModel.listener = this

        val bundle = intent.extras
        if (bundle != null) {
            // A null or blank extra leaves category null; Gson reads it through a TypeToken of
            // Category.
            val categoryJson = bundle.getString(CATEGORY_KEY)
            val gson = Gson()
            if (!categoryJson.isNullOrBlank())
                category = gson.fromJson<Category>(categoryJson, object : TypeToken<Category>() {}.type)

            val featuredJson = bundle.getString(FEATURED_DISCOVERY_KEY)
            if(!featuredJson.isNullOrBlank())
                featuredDiscovery = gson.fromJson<FeaturedDiscovery>(featuredJson, object : TypeToken<FeaturedDiscovery>() {}.type)
        }

        // A category wins when both extras are present; the featured discovery is then ignored.
        if (category != null) {
            viewModel.setCategory(category)
            BaseActivity.logScreenView(this, "Discovery List " + category.getLocalizedName("en"))
        } else if (featuredDiscovery != null) {
            val discovery = featuredDiscovery
            // The whole featured setup runs only while no load is in progress, and afterwards
            // marks loading as started with no error.
            if (!viewModel.isLoading.get()) {
                if (discovery == null) {
                    viewModel.title.set(viewModel.getString(2131951934))
                    viewModel.viewModelScope.launch {
                        viewModel.fetchDiscoveries()
                    }
                } else {
                    viewModel.title.set(discovery.name)
                    val listener = viewModel.listener
                    if (listener != null) {
                        // listener was set to this activity above, so the cast gives this same
                        // activity back.
                        val activity = listener as DiscoveryListActivity
                        // Pages are built only while the pager holds no page views, so a second
                        // pass keeps the existing page.
                        if (activity.binding!!.viewPager.childCount <= 0) {
                            val viewPager = activity.binding!!.viewPager
                            val adapter = DiscoveryPagerAdapter(activity.supportFragmentManager)
                            val fragment: Fragment = DiscoveryFragment()
                            val arguments = Bundle()
                            // The one page receives the whole discovery as JSON under
                            // featuredDiscovery.
                            arguments.putString("featuredDiscovery", Gson().toJson(discovery))
                            fragment.arguments = arguments
                            val title = discovery.name
                            adapter.fragments.add(fragment)
                            adapter.titles.add(title)
                            viewPager.offscreenPageLimit = 1
                            viewPager.adapter = adapter
                            viewPager.addOnPageChangeListener(TabPageChangeListener(adapter, 2))
                            activity.binding!!.tabLayout.setupWithViewPager(activity.binding!!.viewPager)
                            // With a single page the tab strip stays hidden.
                            activity.binding!!.tabLayout.visibility = View.GONE
                        }
                        // Tells the view model which page is current, 0 on a fresh pager.
                        val position = activity.binding!!.viewPager.currentItem
                        activity.viewModel.selectPage(position)
                    }
                }
                viewModel.setIsLoading(true)
                viewModel.setIsError(false)
            }
            BaseActivity.logScreenView(this, "Discovery List " + featuredDiscovery!!.name)
        } else {
            viewModel.setCategory(null)
            BaseActivity.logScreenView(this, "Discovery List")
        }

        setSupportActionBar(binding?.toolbar)
        // The up arrow shown here is handled as back in onOptionsItemSelected.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
    }

    fun setupViewPager(adapterList: ArrayList<Pair<Category, String>>) {
        // A call while page views already exist skips rebuilding and only reselects the current
        // page.
        if (binding!!.viewPager.childCount <= 0) {
            val viewPager = binding!!.viewPager
            val adapter = DiscoveryPagerAdapter(supportFragmentManager)
            for (item in adapterList) {
                val categoryId = item.first.id
                val fragment: Fragment = DiscoveryFragment()
                val arguments = Bundle()
                // Each page learns its category only through its id under categoryId.
                arguments.putInt("categoryId", categoryId)
                fragment.arguments = arguments
                val title: String = item.second
                adapter.fragments.add(fragment)
                adapter.titles.add(title)
            }
            // Keeps every page alive, e.g. four categories give a limit of four; an empty list
            // gives 0, which ViewPager raises to its default of 1.
            viewPager.offscreenPageLimit = adapterList.size
            viewPager.adapter = adapter
            viewPager.addOnPageChangeListener(PageChangeListener(adapter,this))
            binding!!.tabLayout.setupWithViewPager(binding!!.viewPager)

            // No need to show tab layout if item is 1.
            if (adapterList.size <= 1) {
                binding!!.tabLayout.visibility = View.GONE
            }
        }
        // Select the initial position page.
        val position = binding!!.viewPager.currentItem
        viewModel.selectPage(position)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_discovery_list, menu)

        val searchMenu = menu.findItem(R.id.action_search)
        // Search and info icons are drawn from the Material Community Icons font in white at
        // action bar size.
        searchMenu.icon = IconDrawable(this, MaterialCommunityIcons.mdi_magnify)
            .colorRes(android.R.color.white).actionBarSize()

        val eventInfoMenu = menu.findItem(R.id.action_event_info)
        eventInfoMenu.icon = IconDrawable(this, MaterialCommunityIcons.mdi_information_outline)
            .colorRes(android.R.color.white).actionBarSize()
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when(item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }
            R.id.action_event_info -> {
                val navigator = viewModel.listener
                if (navigator != null) {
                    // Same cast as in onCreate: the listener is this activity.
                    val listener = navigator as DiscoveryListActivity

                    val title = listener.getString(R.string.bottom_item_discovery)
                    val content = listener.getString(R.string.dialogs_event_data_content)
                    val okay = listener.getString(android.R.string.ok)
                    val cancel = listener.getString(android.R.string.cancel)
                    // The dialog's result is ignored.
                    val dismissCallback = DismissCallback { success ->

                    }

                    // No dialog is posted once the activity is finishing.
                    if (!listener.isFinishing) {
                        val uiExecutor = listener.getUiExecutor()
                        val showDialogTask = ShowDialogTask(listener, title, content, okay, cancel, dismissCallback, null)
                        // The dialog task is posted through the UI executor's handler rather than
                        // shown inline.
                        uiExecutor.handler.post(uiExecutor.wrap(showDialogTask))
                    }
                }
                true
            }
            R.id.action_search -> {
                val navigator = viewModel.listener
                if (navigator != null) {
                    val activity = navigator as DiscoveryListActivity
                    val intent = Intent(activity, DiscoverySearchActivity::class.java)
                    // Both the intent flag and overridePendingTransition(0, 0) turn off the switch
                    // animation.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                    activity.overridePendingTransition(0, 0)
                    activity.startActivity(intent)
                }
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onResume() {
        super.onResume()
        // Only reselects once pages exist, so a resume before the pages are built does nothing.
        if (isResumed && binding!!.viewPager.childCount > 0) {
            val position = binding!!.viewPager.currentItem
            viewModel.selectPage(position)
        }
    }

    /** Shows [categories] (each with its name) as the screen's pages. */
    fun showCategories(categories: List<Pair<Category, String>>) {
        // Copies the pairs into the ArrayList that setupViewPager takes.
        setupViewPager(ArrayList(categories))
    }

    /** The page at [position] loads its list. */
    fun selectTab(position: Int) {
        // Returns quietly when the pager has no DiscoveryPagerAdapter or the position holds no
        // DiscoveryFragment.
        val adapter = binding?.viewPager?.adapter as? DiscoveryPagerAdapter ?: return
        val page = adapter.fragments.getOrNull(position) as? DiscoveryFragment ?: return
        // Only a page already added is refreshed; others are left untouched.
        if (page.isAdded) {
            page.refresh()
        }
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // The window's title goes onto the support action bar's toolbar here, after the binding
        // first ran; the bound title (the view model's) is put back over it.
        viewDataBinding?.invalidateAll()
    }
}
