package com.velrobex.yunolibrary.ui.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Base of the screens without a view model: runs the screen's ads jobs while it is started and
 * names the screen in its analytics events.
 */
abstract class BaseNonMvvmActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) { collectAdJobs(this) }
        }
    }

    /** Starts the ads jobs of the screen in [scope]; subclasses add theirs to the parent's. */
    open suspend fun collectAdJobs(scope: CoroutineScope): MutableList<Job> = mutableListOf()

    /** The screen's name as its analytics events carry it. */
    open fun analyticsParams(): String = javaClass.simpleName

    /** Called when an interstitial ad shown over the screen has been closed. */
    open fun onInterstitialClosed() {
    }
}
