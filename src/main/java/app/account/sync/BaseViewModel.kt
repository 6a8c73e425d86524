package app.account.sync

import ads.AdsShowDecision
import app.calendar.data.RepositoryCallbacks
import app.ui.ErrorCallback
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import ui.ads.BirthdayEditHost

/**
 * Base of the app's Compose screen view models: keeps the ads decision the screen last received
 * and lets a screen name itself to the activity it is attached to and show its errors there.
 */
abstract class BaseViewModel(dataManager: RepositoryCallbacks) : BirthdayEditHost(dataManager) {

    private val adsDecision = MutableStateFlow(AdsShowDecision.DUNNO)

    val shouldShowAds: StateFlow<AdsShowDecision> = adsDecision.asStateFlow()

    /** The ads decision the screen last received. */
    fun getAdsShowDecision(): AdsShowDecision = adsDecision.value

    override fun getShowDecision(): AdsShowDecision = adsDecision.value

    open fun onAdsDecision(decision: AdsShowDecision) {
        adsDecision.value = decision
    }

    open fun setScreenName() {
    }

    /** Shows [error] on the attached screen, if it shows errors. */
    open fun handleError(error: Throwable) {
        (activityHolder as? ErrorCallback)?.showError(error)
    }
}
