package lunar

import androidx.databinding.ObservableField
import app.calendar.data.RepositoryCallbacks
import com.velrobex.calendardatamodel.model.CLunarDate
import com.velrobex.yunocalendar.revamp.ui.almanac.yunolunardisplay.YunoLunarDisplayViewModel

/**
 * What one page of the almanac's lunar display shows of its day ([viewModel]'s calendar): the
 * Chinese lunar date of the app's calendar data (read from [dataManager] by loader.LunarDataLoader)
 * and the day's stem-branch text, which the page's binding reads.
 */
class LunarPagerHelper(val viewModel: YunoLunarDisplayViewModel, val dataManager: RepositoryCallbacks) {

    /** The lunar date, month and day (displayText). */
    val lunarDateText = ObservableField("")

    /** The year, month and day in stems and branches, with the year's animal. */
    val stemBranchText = ObservableField("")

    /** The lunar year's text. */
    val lunarYearText = ObservableField("")

    /** Shows [lunarDate]; none (the calendar data doesn't cover the day) empties the page. */
    fun show(lunarDate: CLunarDate?) {
        lunarDateText.set(lunarDate?.displayText.orEmpty())
        stemBranchText.set(lunarDate?.complexDisplayTextWithAnimal.orEmpty())
        lunarYearText.set(lunarDate?.year.orEmpty())
        viewModel.setShowEmptyView(lunarDate == null)
    }
}
