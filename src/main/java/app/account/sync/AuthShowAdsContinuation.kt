package app.account.sync

import ads.AdsShowDecision
import app.calendar.data.CalendarRepository
import kotlin.coroutines.Continuation

/**
 * BaseAuthPresenter's filter on the ads decision: a stored profile whose showAds is false forces
 * NO; otherwise the decision passes unchanged.
 */
class AuthShowAdsContinuation(
    private val owner: BaseAuthPresenter,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (AdsShowDecision) -> AdsShowDecision {

    override suspend fun invoke(decision: AdsShowDecision): AdsShowDecision {
        val profile = (owner.dataManager as CalendarRepository).userProfile
        return if (profile != null && !profile.showAds) AdsShowDecision.NO else decision
    }
}
