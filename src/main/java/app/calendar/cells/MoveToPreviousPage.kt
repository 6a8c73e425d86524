package app.calendar.cells

import app.calendar.pager.CalendarNavigator
import com.velrobex.calendar2u.data.model.CalendarCellItem

suspend fun MoveToPreviousPage(monthPager: CalendarNavigator, pageItems: List<CalendarCellItem>) {
    // This wraps from the first page to the last, so with 12 items page 0 goes to 11.
    val nextPage = if (monthPager.currentPage() == 0) {
        //you are stuck at first month, navigate to last month
        pageItems.size - 1

    } else {
        //normal navigation
        monthPager.currentPage() - 1
    }

    monthPager.navigateTo(nextPage)
}
