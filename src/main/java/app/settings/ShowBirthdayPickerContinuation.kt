/*
 * Opens the birthday date picker from the settings screen. showBirthdayPicker reads the account's
 * first day of week and logs the click. If the activity's fragment state is not yet saved, it
 * shows a picker preselected on the stored birthday, with a dismiss listener that wraps a
 * ViewModelAction on the view model. ShowBirthdayPickerContinuation exposes that call as a
 * coroutine block.
 */
package app.settings

import analytics.Analytics as AnalyticsLogger
import app.calendar.data.CalendarRepository
import app.calendar.ui2.ActivityHolder
import app.calendar.ui2.MainDismissListener
import app.common.ViewModelAction
import app.datepicker.DatePickerStyles
import app.datepicker.dialog.DatePickerDialogs
import app.format.DateLabelFormatter
import app.prefs.BirthdayPreferences
import app.region.RegionLabels
import app.time.localDateFromMillis
import app.time.today
import com.velrobex.yunocalendar.revamp.ui.main.Main2Activity
import kotlinx.coroutines.flow.first
import kotlinx.datetime.LocalDate

internal suspend fun showBirthdayPicker(viewModel: SettingsViewModel) {
    // Returns when there is no navigator; a non-null navigator must be a Main2Activity, or the
    // casts here throw.
    val holder = viewModel.navigator as ActivityHolder? ?: return
    // Suspends until the account settings flow yields its first value.
    val firstDayOfWeek = (viewModel.dataManager as CalendarRepository).getAccountSettingsFlow().first().calendarFirstDayOfWeek

    val onBirthdayChanged = ViewModelAction(viewModel, 2)
    val activity = holder as Main2Activity
    AnalyticsLogger.logEvent(activity, "Settings", "Birthday Button Clicked")
    // When fragment state is already saved, the picker is silently skipped, because fragment
    // transactions committed after that point throw.
    if (!activity.supportFragmentManager.isStateSaved) {
        val context = activity.getActivityContext()
        val fragmentManager = activity.supportFragmentManager
        RegionLabels.resolve(
            (activity.getViewModel().dataManager as CalendarRepository).getCalendarRegion()
        )
        val listener = MainDismissListener(onBirthdayChanged, activity)
        val birthday = BirthdayPreferences.getBirthday(context)
        // With no stored birthday the picker opens on 1980-01-01; the allowed range runs from
        // 1900-01-01 to today.
        val selectedDate = if (birthday != null) localDateFromMillis(birthday.time) else LocalDate(1980, 1, 1)
        val maxDate = LocalDate.today()
        val minDate = LocalDate(1900, 1, 1)
        DatePickerDialogs.show(fragmentManager, DatePickerStyles.defaultStyle(), firstDayOfWeek, selectedDate, minDate, maxDate, DateLabelFormatter(context, 1), listener)
    }
}

/** The settings screen's birthday button: see [showBirthdayPicker]. */
class ShowBirthdayPickerContinuation(private val viewModel: SettingsViewModel) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * Accepts a completion argument and ignores it.
     */
    constructor(viewModel: SettingsViewModel, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = showBirthdayPicker(viewModel)
}
