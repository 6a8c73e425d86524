/*
 * Reads the current region once from RegionStore and passes it to the host's navigator activity;
 * LoadRegionContinuation runs that load as a suspend function of a CoroutineScope.
 */
package app.ads.flow

import app.calendar.ui2.ActivityHolder
import ui.ads.BirthdayEditHost
import app.ui.screens.RegionStore
import com.velrobex.yunocalendar.revamp.ui.main.Main2Activity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf

internal suspend fun BirthdayEditHost.loadRegion() {
    // A null navigator ends the call silently; a navigator that is not an ActivityHolder, or later
    // not a Main2Activity, throws ClassCastException.
    val activity = navigator as ActivityHolder? ?: return
    val region = flowOf(RegionStore.currentRegion())
        .first()
    (activity as Main2Activity).onRegionLoaded(region)
}

/** HolidayViewModel's region load (SwitchTask tag 0): runs [loadRegion] on [viewModel]. The continuation argument is unused. */
class LoadRegionContinuation(
    private val viewModel: HolidayViewModel,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = viewModel.loadRegion()
}
