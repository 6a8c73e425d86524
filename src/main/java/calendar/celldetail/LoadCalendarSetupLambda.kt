/*
 * Opens the main activity's date picker at today's date, limited to January 1 of the first year in
 * the view model's range through December 31 of the last, with the stored locale and first day of
 * week.
 */
package calendar.celldetail

import kotlinx.datetime.LocalDate as BirthdayFormState
import com.velrobex.yunocalendar.revamp.ui.main.Main2Activity
import dateutil.today

suspend fun loadCalendarSetupLambda(viewModel: NotesViewModel) {
        // Both ends index into the year range, so it must hold at least one year; a single year
        // such as [2024] gives 2024-01-01 to 2024-12-31.
        val startYear = viewModel.yearRange.value[0]
        val endYear = viewModel.yearRange.value[viewModel.yearRange.value.size - 1]
        val calendarRangeStart = BirthdayFormState(startYear, 1, 1)
        val calendarRangeEnd = BirthdayFormState(endYear, 12, 31)
        val locale = viewModel.repository.getLocale()
        val firstDayOfWeek = viewModel.repository.getAccountSettings().calendarFirstDayOfWeek
        (viewModel.activityHolder as Main2Activity?)?.showDatePicker(
            locale, firstDayOfWeek,
            BirthdayFormState.today(),
            calendarRangeStart,
            calendarRangeEnd,
            NotesScreenActions(viewModel, 0))
    }
