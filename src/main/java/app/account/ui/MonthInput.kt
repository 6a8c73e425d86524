package app.account.ui

import com.velrobex.calendardatamodel.model.CalMonth
import com.velrobex.yunocalendar.revamp.data.remote.model.AccountSettings

/**
 * What the month's cells are built from (MonthCellsLoader): the month ([month] 1 to 12), the
 * display settings, the month's stored cells ([calMonth]), the events of its days keyed by date
 * (yyyyMMdd: notes, birthdays, device events) and the date keys of its grid ([extraItems]).
 */
data class MonthInput(
    val year: Int,
    val month: Int,
    val settings: AccountSettings,
    val calMonth: CalMonth?,
    val cellsByDate: Map<String, List<*>>,
    val extraItems: List<String>,
)
