package app.account.ui

import com.velrobex.yunocalendar.model.Region

/**
 * One year's page of the holiday screen: the region and the month chosen in its filters (null
 * while none is chosen, month 0 for all months), its festival days grouped under their month
 * titles in date order, and the row the page scrolls to.
 */
data class FestDaySection(
    val region: Region?,
    val month: Int?,
    val monthMap: LinkedHashMap<*, *>,
    val position: Int,
)
