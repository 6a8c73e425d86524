package app.calendar.repository

import com.velrobex.calendardatamodel.model.Region
import kotlin.coroutines.Continuation

/**
 * Flow step that keeps, of the regions of the calendar data, the one of the app's [region] (its id
 * is the region's key). The continuation argument is unused.
 */
class RegionItemsLambda(
    private val region: com.velrobex.yunocalendar.model.Region,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (List<Region>) -> List<Region> {
    override suspend fun invoke(items: List<Region>): List<Region> = items.filter { it.id == region.regionKey }
}
