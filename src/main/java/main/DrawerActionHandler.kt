package main

import android.content.ContentUris
import android.content.Intent
import android.provider.CalendarContract
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope
import analytics.Analytics
import app.calendar.ui2.MainDrawerViewModel
import com.velrobex.calendardatamodel.model.FestDay
import com.velrobex.calendardatamodel.model.birthday.Birthday
import com.velrobex.calendardatamodel.model.event.NcCalendarEvent
import com.velrobex.yunocalendar.revamp.ui.main.Main2Activity
import state.PendingStateSaver

/**
 * The home page's item handlers over the main screen's view model, told apart by [kind]: 1 a
 * birthday (its birthday screen), 2 a device event (the device's calendar app shows it), 3 a
 * festival day (its day's details), 4 the page's resume effect (the screen view is logged), 5 a
 * note (the notes screen). Nothing opens while no screen is attached.
 */
class DrawerActionHandler(private val viewModel: MainDrawerViewModel, private val kind: Int) : (Any?) -> Any? {

    override fun invoke(item: Any?): Any? {
        val activity = viewModel.activity
        when (kind) {
            1 -> activity?.appNavigator?.navigateToBirthdayScreen(PendingStateSaver(item as Birthday))
            2 -> activity?.startActivity(
                Intent(Intent.ACTION_VIEW, ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, (item as NcCalendarEvent).eventId)),
            )
            3 -> (item as FestDay).let { activity?.appNavigator?.navigateToCalendarCell(it.year, it.month, it.day) }
            4 -> {
                activity?.let { Analytics.logScreen(it, it.screenName, null) }
                return (item as LifecycleResumePauseEffectScope).onPauseOrDispose { }
            }
            5 -> activity?.appNavigator?.navigateToNotes(null)
        }
        return Unit
    }
}
