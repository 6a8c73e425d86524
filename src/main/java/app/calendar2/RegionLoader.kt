/*
 * Returns RegionStore.getRegion() wrapped in a single-element flow, so the result is that same
 * value.
 */
package app.calendar2

import app.ui.screens.RegionStore
import com.velrobex.yunocalendar.model.Region
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf

class RegionLoader(private val repository: SettingsStore) {
    suspend operator fun invoke(): Region {
        return flowOf(RegionStore.getRegion()).first()
    }
}
