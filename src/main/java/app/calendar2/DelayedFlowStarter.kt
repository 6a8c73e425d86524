/*
 * After a one-second pause, this merges the owner's primary and secondary flows through
 * AccountListMerger and drops consecutive values that AccountNameLambda judges equal. It then
 * combines the result with the auxiliary flow through ListWithLongPairer, runs the upstream on
 * Dispatchers.IO, and feeds each value to an AdsFlowCollector.
 */
package app.calendar2

import app.ads.flow.AdsFlowCollector
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlin.coroutines.Continuation
import app.referral.ReferralCombinedFlow

class DelayedFlowStarter(private val owner: CalendarAccountRepository) : suspend (CoroutineScope) -> Unit {
    constructor(owner: CalendarAccountRepository, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(owner)

    override suspend fun invoke(scope: CoroutineScope) {
        delay(1000L)
        val q2 = AccountListMerger(owner, null, 1)
        val q = ReferralCombinedFlow(owner.primaryFlow, owner.secondaryFlow, q2, 1)
            .distinctUntilChanged(AccountNameLambda.INSTANCE)
        val l2 = ListWithLongPairer(3, null)
        val q3 = ReferralCombinedFlow(q, owner.auxiliaryFlow, l2, 1).flowOn(kotlinx.coroutines.Dispatchers.IO)
        val e = AdsFlowCollector(owner, 9)
        // collect suspends this call until the combined flow completes or the calling scope is
        // cancelled.
        q3.collect(e)
    }
}
