/*
 * Loads the Chinese zodiac entries for the year and month named by a main-screen action item. It
 * runs a RangeFetchTask against the calendar repository under P_2.IO and returns an empty list
 * when there is no item or no month result.
 */
package app.calendar.main

import app.calendar.data.CalendarRepository
import app.calendar.data.RangeFetchTask
import app.calendar.data.RepositoryCallbacks
import bi.P_2
import com.velrobex.calendardatamodel.model.zodiac.ChineseZodiac
import com.velrobex.calendardatamodel.model.zodiac.ChineseZodiacMonth
import com.velrobex.yunocalendar.model.MainScreenActionItem
import kotlinx.coroutines.withContext

internal suspend fun chineseZodiacLoader(
    item: MainScreenActionItem?,
    dataManager: RepositoryCallbacks,
): List<ChineseZodiac> {
    // A null item returns an empty list before any repository cast or fetch happens.
    val params = item
        ?: return emptyList()
    val repository = dataManager as CalendarRepository
    // The task receives params.month + 1, so an item month of 4 reaches RangeFetchTask as 5; a
    // null result falls through to the empty list below.
    val month = withContext(
        P_2.IO,
        RangeFetchTask(
            params.year,
            params.month + 1,
            repository,
            null,
        ),
    ) as ChineseZodiacMonth?
    return month
        ?.chineseZodiacs
        ?: emptyList()
}
