package app.ads.flow

import app.calendar.ui2.ActivityHolder
import app.ui.screens.RegionStore
import com.velrobex.yunocalendar.revamp.ui.main.Main2Activity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf

internal suspend fun BirthdayEditHost.loadRegion() {
    // A null navigator skips loading; a non-null one must be a Main2Activity or the casts throw.
    val activity = navigator as ActivityHolder? ?: return
    val region = flowOf(RegionStore.currentRegion())
        .first()
    (activity as Main2Activity).onRegionLoaded(region)
}
