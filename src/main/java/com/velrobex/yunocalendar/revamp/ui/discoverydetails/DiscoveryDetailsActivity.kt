/*
 * Shows one discovery's details from a DiscoverySimplified that arrives as JSON in the launch
 * intent. onCreate decodes it, loads its banner with Glide and tints the app bar with the banner's
 * dominant colour. It then wires the toolbar, a horizontal list of featured items fed by the view
 * model's featured data, and link clicks in the description and summary, which open in a browser.
 * Each onResume asks the view model to fetch the details for the decoded discovery unless a load
 * is running, so discoverySimplified must be set in onCreate before the first resume; a missing or
 * empty extra calls finishScreen instead.
 */
package com.velrobex.yunocalendar.revamp.ui.discoverydetails

import adapter.DiscoveryDetailsAdapter
import adapter.DiscoveryDetailsAdapterCallback
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.palette.graphics.Palette
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.android.material.appbar.AppBarLayout
import com.google.gson.Gson
import com.velrobex.yunocalendar.R
import com.velrobex.yunocalendar.revamp.data.remote.model.DiscoverySimplified
import com.velrobex.yunocalendar.revamp.data.remote.model.Featured
import com.velrobex.yunolibrary.ui.base.BaseActivity
import dagger.hilt.android.AndroidEntryPoint
import databinding.DiscoveryDetailsBinding
import discoverydetails.DiscoveryDetailsNavigator
import discoverydetails.DiscoveryDetailsViewModel
import java.util.ArrayList
import kotlinx.coroutines.launch

@AndroidEntryPoint
class DiscoveryDetailsActivity : BaseActivity<DiscoveryDetailsBinding,DiscoveryDetailsViewModel>(),
    DiscoveryDetailsNavigator {
    companion object {
        const val DISCOVERY_SIMPLIFIED_KEY = "DISCOVERY_SIMPLIFIED"
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_discovery_details
    }

    override fun getScreenName(): String {
        return "DiscoveryDetailsActivity"
    }

    override val viewModel: DiscoveryDetailsViewModel by viewModels()

    override fun getBaseViewModel(): DiscoveryDetailsViewModel {
        return viewModel
    }

    /**
     * Works out how far the app bar has collapsed as -y over totalScrollRange, e.g. y of -150 with
     * a range of 300 gives 0.5; the value is only logged, together with the raw offset.
     */
    val appBarOffsetListener = AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
        val seekPosition = -appBarLayout.y / appBarLayout.totalScrollRange
        Log.d("OFFSET", " $seekPosition $verticalOffset")
    }
    /**
     * Starts empty; setItems fills it each time the view model's featured data changes.
     */
    val adapter: DiscoveryDetailsAdapter = DiscoveryDetailsAdapter(ArrayList())

    /**
     * Clicks on featured items are only logged, with their URL.
     */
    val adapterCallback = object : DiscoveryDetailsAdapterCallback {
        override fun onFeaturedClickListener(featured: Featured) {
            Log.d("FEATURED", " ${featured.url}")
        }
    }

    fun openUrl(webUrl: String) {
        val url = if (!webUrl.startsWith("https://") && !webUrl.startsWith("http://")){
            "http://$webUrl"
        } else {
            webUrl
        }
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    var binding: DiscoveryDetailsBinding? = null
    var discoverySimplified: DiscoverySimplified? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = viewDataBinding
        // Lets the view model call back into this screen through the navigator interface.
        viewModel.listener = this

        val bundle = intent.extras
        if (bundle != null) {
            // The empty default makes a missing key take the same finishScreen path as an empty
            // string.
            val simplifiedJson = bundle.getString(DISCOVERY_SIMPLIFIED_KEY,"")
            if (!TextUtils.isEmpty(simplifiedJson)) {
                discoverySimplified =
                    Gson().fromJson(simplifiedJson, DiscoverySimplified::class.java)

                Glide.with(this)
                    .load(discoverySimplified!!.bannerImageUrl)
                    .listener(object : RequestListener<Drawable> {
                        override fun onResourceReady(
                            resource: Drawable,
                            model: Any,
                            target: Target<Drawable>?,
                            dataSource: DataSource,
                            isFirstResource: Boolean
                        ): Boolean {
                            // Only a bitmap banner (not an animated one) gives the palette its colours.
                            if (resource is BitmapDrawable) {
                                val newResource = resource as BitmapDrawable
                                val bmp = newResource.bitmap
                                val colorBuilder =
                                    Palette.Builder(bmp).generate()
                                // The palette's dominant colour, or the
                                // background_discovery_details colour when the palette finds none,
                                // becomes the app bar background.
                                val dominateColor = colorBuilder.getDominantColor(
                                    ContextCompat.getColor(
                                        baseContext,
                                        R.color.background_discovery_details
                                    )
                                )

                                binding?.appBar?.setBackgroundColor(dominateColor)
                            }
                            // Returning false lets Glide still put the banner into the view; the
                            // listener only reads it.
                            return false
                        }

                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Drawable>,
                            isFirstResource: Boolean
                        ): Boolean {
                            // False leaves the failure to Glide's normal handling of the target.
                            return false
                        }
                    })
                    .placeholder(R.drawable.ic_yunocalendar_placeholder)
                    .centerCrop()
                    .into(binding!!.banner)
            } else {
                finishScreen()
            }
        } else {
            finishScreen()
        }

        BaseActivity.logScreenView(this, "Discovery Details Screen")

        binding!!.toolbar.title = " "
        setSupportActionBar(binding!!.toolbar)
        // No up arrow is shown, though the home item is still handled in onOptionsItemSelected.
        supportActionBar!!.setDisplayHomeAsUpEnabled(false)
        binding!!.appBar.addOnOffsetChangedListener(appBarOffsetListener)

        binding?.recyclerView?.layoutParams?.run {
            val metrics = resources.displayMetrics
            // The featured list is made 15% of the screen height, e.g. 2000 px gives 300; the
            // params are set back so the new height applies.
            this.height = (metrics.heightPixels * .15f).toInt()
            binding?.recyclerView?.layoutParams = this
        }

        binding?.recyclerView?.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        adapter.callback = adapterCallback
        binding?.recyclerView?.adapter = adapter

        // featured is nullable; if it is null the list is never filled.
        viewModel.featured?.observe(this, Observer {
            adapter.setItems(it)
        })

        binding?.description?.setOnLinkClickListener { openUrl(it) }
        binding?.summary?.setOnLinkClickListener { openUrl(it) }
    }

    override fun onDestroy() {
        binding?.appBar?.removeOnOffsetChangedListener(appBarOffsetListener)
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when(item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onResume() {
        super.onResume()
        // Throws if onCreate never decoded a discovery.
        val simplified = discoverySimplified!!
        // Skips the fetch while one is already loading, so quick resumes do not start a second
        // request.
        if (!viewModel.isLoading.get()) {
            // Runs in the view model's scope, so the fetch is tied to the view model rather than
            // to this activity's lifecycle.
            viewModel.viewModelScope.launch {
                viewModel.fetchDiscoveryDetails(simplified)
            }
        }
    }
}
