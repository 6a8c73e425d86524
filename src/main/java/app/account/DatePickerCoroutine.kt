/*
 * Opens the birthday date picker for the account screen. It takes the first day of the week from
 * the account settings and starts the picker at the stored birthday, or at 1 January 1980 when
 * none can be read. Choices are limited to dates from 1 January 1900 through today, and the picked
 * date goes to the activity's onBirthdaySelected.
 */
package app.account

import app.account.ui.AppLocale
import app.birthday.BirthdayFormState
import app.calendar.data.CalendarRepository
import app.date.birthdayFromMillis
import app.date.today
import app.datepicker.YunoDatePickerDialogFragment
import app.utils.AppUtils
import com.velrobex.yunocalendar.revamp.ui.account.AccountActivity

suspend fun AccountActivityViewModel.DatePickerCoroutine() {
    val calendarRepository = dataManager as CalendarRepository
    val accountSettings = calendarRepository.getAccountSettings()
    // A null navigator gives a null context, and then no picker is shown.
    val context = navigator as AccountActivity?
    if(context != null) {
        val firstDayOfWeek = accountSettings.calendarFirstDayOfWeek
        val birthday = AppUtils.getDate(context.birthdayValue)
        // A null result from AppUtils.getDate means no usable stored birthday, so the picker falls
        // back to the fixed 1980-01-01 start.
        val initBirthday = if (birthday != null)
            birthdayFromMillis(birthday.time)
        else BirthdayFormState(
            birthdayYear = 1980,
            birthdayMonth = 1,
            birthdayDay = 1
        )
        val todayBirthday = BirthdayFormState.today
        // Today is the upper bound, so future birthdays can't be picked.
        val minimumBirthday =
            BirthdayFormState(
                birthdayYear = 1900,
                birthdayMonth = 1,
                birthdayDay = 1
            )
        val fragmentManager = context.supportFragmentManager

        YunoDatePickerDialogFragment.newInstance(
            fragmentManager = fragmentManager,
            serverLanguageShort = AppLocale.current(),
            firstDayOfWeek = firstDayOfWeek,
            birthday = initBirthday,
            minimumBirthday = minimumBirthday,
            maximumBirthday = todayBirthday,
            onDateSelected = { date -> context.onBirthdaySelected(date) },
        )
    }
}
