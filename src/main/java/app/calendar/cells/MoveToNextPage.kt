package app.calendar.cells

import app.calendar.pager.CalendarNavigator
import com.velrobex.calendar2u.data.model.CalendarCellItem

//move to next page of the calendar, pager up the month by 1
suspend fun MoveToNextPage(monthPager: CalendarNavigator, pageItems: List<CalendarCellItem>) {
    // This wraps from the last page to the first, so with 12 items page 11 goes to 0.
    val nextPage = if (monthPager.currentPage() == pageItems.size -1) {
        //you are stuck at last month, navigate to first month
        0
    } else {
        //normal navigation
        monthPager.currentPage() + 1
    }

    monthPager.navigateTo(nextPage)
}
