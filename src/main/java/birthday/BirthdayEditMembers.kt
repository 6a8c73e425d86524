package birthday

import app.calendar.data.BirthdayAppender
import app.calendar.data.CalendarRepository
import com.velrobex.calendardatamodel.model.birthday.Birthday
import com.velrobex.yunocalendar.revamp.ui.base.YunoCalendarIapBaseComposeActivity
import kotlinx.datetime.LocalDate

/** The alerts the birthday card's jobs show their failures in. */
enum class ErrorMessages {
    /** A birthday could not be added or changed (the name is already saved on that day). */
    ADD_EDIT_BIRTHDAY,
}

/** The add/edit card over the attached screen, as the card's jobs close it: it hides (showDialogFlow). */
class BirthdayCardWindow(private val viewModel: BirthdayViewModel) {
    fun close() {
        viewModel.showDialogFlow.value = false
    }

    /** The date picker over the attached screen (Main2Activity.showDatePicker); [onPicked] gets the date picked. */
    fun showDatePicker(locale: java.util.Locale, firstDayOfWeek: Int, selected: LocalDate, start: LocalDate, end: LocalDate, onPicked: (LocalDate) -> Any?) =
        (viewModel.activityHolder as com.velrobex.yunocalendar.revamp.ui.main.Main2Activity).showDatePicker(locale, firstDayOfWeek, selected, start, end, onPicked)
}

/** The card the view model's jobs close, while a screen is attached. */
val BirthdayViewModel.activity: BirthdayCardWindow?
    get() = if (activityHolder != null) BirthdayCardWindow(this) else null

/** The date of the birthday the card edits (formState; today for a new one). */
val BirthdayViewModel.themeMode: LocalDate
    get() = formState

/** The name of the birthday the card edits (pendingQuery; empty for a new one). */
val BirthdayViewModel.title: String
    get() = pendingQuery

/** Shows [e] in the attached screen's alert ([showAlert] tells which job failed). */
fun BirthdayViewModel.handleError(e: Exception, @Suppress("UNUSED_PARAMETER") showAlert: ErrorMessages) {
    (activityHolder as? YunoCalendarIapBaseComposeActivity<*>)?.handleErrorWithCallback(e, null)
}

/**
 * Saves the card's birthday: [accountId] (the name typed) on the day keyed [date]; the birthday it
 * edits, [title] on the day keyed [locale], moves there (addBirthdayContent), a new one (no
 * [title]) is added to the day's list (BirthdayAppender). A name already on that day throws
 * AddEditBirthdayException.
 */
suspend fun CalendarRepository.saveBirthday(locale: String, title: String, date: String, accountId: String) {
    if (title.isBlank()) BirthdayAppender(this, date, accountId) else addBirthdayContent(locale, title, date, accountId)
}

/** Removes [birthday] from its day's list (syncBirthday). */
suspend fun CalendarRepository.deleteBirthday(birthday: Birthday) = syncBirthday(birthday)

/** The app's locale, under the name the card's date dialog (LoadCalendarSettingsAction.kt) reads it. */
val CalendarRepository.locale: java.util.Locale
    get() = getLocale()
