package loader

import android.content.Context
import com.velrobex.calendar2u.utils.DateUtils
import com.velrobex.yunocalendar.revamp.ui.almanac.yunolunardisplay.YunoLunarDisplayViewModel
import java.util.Calendar

/**
 * Loads the lunar data of a day for the almanac's lunar display: the day's cell of the app's
 * calendar data (the bundled or downloaded calendar_<year>.json, through the repository) and its
 * Chinese lunar date, put on the view model's page ([YunoLunarDisplayViewModel.pagerHelper]).
 */
class LunarDataLoader(val context: Context) {

    /** The day (yyyyMMdd) whose data the page shows. */
    private var loadedKey: String? = null

    /**
     * Reads [calendar]'s day unless it is already shown and no [forceRefresh] is asked; no day
     * (null) empties the page. Loading and refreshing end either way.
     */
    suspend fun fetchLunarData(calendar: Calendar?, viewModel: YunoLunarDisplayViewModel, forceRefresh: Boolean) {
        val key = calendar?.let { DateUtils.format(it, "yyyyMMdd") }
        try {
            if (key == null) {
                loadedKey = null
                viewModel.pagerHelper.show(null)
            } else if (forceRefresh || key != loadedKey) {
                val cell = viewModel.dataManager.getCalCell(calendar)
                viewModel.pagerHelper.show(cell?.chineseLunarDate)
                loadedKey = key
            }
        } finally {
            viewModel.isLoading.set(false)
            viewModel.isRefreshing.set(false)
        }
    }
}
