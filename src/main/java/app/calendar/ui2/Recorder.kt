package app.calendar.ui2

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import app.home.HomeScreenContent

/**
 * The calendar graph's root route content over the main screen's view model ([kind] 0): the home
 * page, laid out compact on a narrow window; once it has been drawn the loading dialog goes.
 */
class Recorder(private val viewModel: MainDrawerViewModel, private val kind: Int) :
    (AnimatedContentScope, NavBackStackEntry, Composer, Int) -> Unit {

    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry, composer: Composer, changed: Int) {
        val activity = viewModel.activity
        val isCompact = (activity?.resources?.configuration?.screenWidthDp ?: 0) < 600
        HomeScreenContent(
            viewModel,
            isCompact,
            { _: Any? -> viewModel.refresh() },
            { activity?.openDrawer() },
            false,
            { activity?.navigateToMonth(java.util.Calendar.getInstance()[java.util.Calendar.YEAR], java.util.Calendar.getInstance()[java.util.Calendar.MONTH] + 1) },
            { activity?.dismissProgress() },
        ).invoke(scope, entry, composer, changed)
    }
}
