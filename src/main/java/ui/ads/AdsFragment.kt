package ui.ads

import ads.AdsUiHelper
import ads.AdsShowDecision
import app.ads.flow.AdsFlowCollector
import android.os.Bundle
import android.view.View
import app.ui.BaseFragment
import androidx.databinding.ViewDataBinding as ViewInterface
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Base application fragment providing ads functionality: collects the view model's ads state
 * on the fragment's coroutine scope and releases the ads helper when the view is destroyed.
 */
abstract class AdsFragment<T : ViewInterface, V : AdsViewModel> : BaseFragment<T, V>() {

    var loadJob: AdsUiHelper? = null

    var adsHelper: AdsUiHelper?
        get() = loadJob
        set(value) {
            loadJob = value
        }

    /** Applies an ads decision of the view model to this fragment. */
    suspend fun initFragmentAdsFromState(state: AdsShowDecision) {
        AdsFlowCollector(this, 6).collectAdsDecision(state)
    }

    /**
     * This is final so subclasses cannot drop the ads collector. The superclass jobs come first,
     * then the ads job.
     */
    final override suspend fun onPoolCoroutineScope(scope: CoroutineScope): MutableList<Job> {
        return mutableListOf<Job>().apply {
            addAll(super.onPoolCoroutineScope(scope))
            add(scope.launch { initFragmentAds() })
        }
    }

    final override fun onDestroyView() {
        // The ads helper is released before the superclass tears down the view.
        loadJob?.onDestroy()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }
}
