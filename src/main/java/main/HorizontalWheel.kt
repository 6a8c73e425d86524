package main

import app.calendar.ui2.MainDrawerViewModel
import com.velrobex.calendar2u.data.model.CalendarCellItem
import com.velrobex.calendardatamodel.model.FestDay

/**
 * The home calendar's day handler over the main screen's view model ([kind] 1): a day cell or a
 * festival day of the month opens that day's details.
 */
class HorizontalWheel(private val viewModel: MainDrawerViewModel, private val kind: Int) : (Any?) -> Unit {

    override fun invoke(day: Any?) {
        val navigator = viewModel.activity?.appNavigator ?: return
        when (day) {
            is CalendarCellItem -> navigator.navigateToCalendarCell(day.cell.year, day.cell.month, day.cell.day)
            is FestDay -> navigator.navigateToCalendarCell(day.year, day.month, day.day)
        }
    }
}
