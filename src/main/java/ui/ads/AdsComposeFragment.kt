package ui.ads

import ads.AdsUiHelper
import ads.AdsShowDecision
import app.ads.flow.AdsFlowCollector
import android.os.Bundle
import android.view.View
import app.ui.BaseComposeFragment
import androidx.databinding.ViewDataBinding as ViewInterface
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Base application fragment providing ads functionality, built using Jetpack Compose: collects
 * the view model's ads state on the fragment's coroutine scope and releases the ads helper when
 * the view is destroyed.
 */
abstract class AdsComposeFragment<T : ViewInterface, V : AdsViewModel> : BaseComposeFragment<T, V>() {

    var loadJob: AdsUiHelper? = null

    var adsHelper: AdsUiHelper?
        get() = loadJob
        set(value) {
            loadJob = value
        }

    /** Applies an ads decision of the view model to this fragment. */
    suspend fun initComposeFragmentAdsFromState(state: AdsShowDecision) {
        AdsFlowCollector(this, 8).collectAdsDecision(state)
    }

    /**
     * This is final so subclasses cannot drop the ads collector. The superclass jobs are kept, and
     * the ads job is appended last.
     */
    final override suspend fun onPoolCoroutineScope(scope: CoroutineScope): MutableList<Job> {
        return mutableListOf<Job>().apply {
            addAll(super.onPoolCoroutineScope(scope))
            add(scope.launch { initComposeFragmentAds() })
        }
    }

    final override fun onDestroyView() {
        // The ads helper is released before the superclass destroys the view.
        loadJob?.onDestroy()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }
}
