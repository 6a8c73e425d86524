package app.referral

import app.calendar.data.RepositoryCallbacks
import com.velrobex.yunocalendar.R
import uitext.ResourceText
import com.velrobex.yunocalendar.revamp.data.remote.model.Referral
import kotlinx.coroutines.flow.FlowCollector

/**
 * Turns each referral the referral screen reads into the screen's state and hands it to
 * [downstream]: the ad-free time is shown while some is left, the claimable time while some can
 * still be claimed; a failure to read it (see [ReferralFetchCoroutine]) becomes the error state. [kind] 0 is the referral screen's step.
 */
class ReferralFetchFlow(
    private val kind: Int,
    private val downstream: FlowCollector<Any?>,
    private val viewModel: ReferralScreenViewModel,
    private val dataManager: RepositoryCallbacks,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value is Throwable) {
            downstream.emit(ReferralErrorState(ResourceText(R.string.error_occurred)))
            return
        }
        val referral = value as Referral
        downstream.emit(
            ReferralSuccessState(
                ReferralScreenData(referral, referral.remainingHours > 0, referral.remainingClaimableHours > 0),
            ),
        )
    }
}
