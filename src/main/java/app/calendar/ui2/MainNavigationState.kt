package app.calendar.ui2

import androidx.navigation.NavHostController
import routes.Routes

/**
 * The main screen's navigation: the controller of its NavHost, null while none is composed, and
 * the moves to a month or a day of the calendar.
 */
class MainNavigationState {
    @JvmField
    var navController: NavHostController? = null

    /** Shows the month [month] (1 to 12) of [year]. */
    fun navigateToMonth(year: Int, month: Int) {
        navController?.navigate("${Routes.month.route}/$year/$month")
    }

    /** Shows the month [month] (1 to 12) of [year] with its day [day] selected. */
    fun navigateTo(year: Int, month: Int, day: Int) {
        navController?.navigate("${Routes.month.route}/$year/$month?day-of-month=$day")
    }
}
