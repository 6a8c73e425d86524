package app.account.datepicker

import android.app.DatePickerDialog
import android.app.Dialog
import android.content.DialogInterface
import android.content.res.Configuration
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import kotlinx.datetime.LocalDate
import kotlinx.datetime.TimeZone
import kotlinx.datetime.atStartOfDayIn
import java.util.Locale

/** The date picker dialogs: a date between a first and a last one, in the app's language. */
object DatePickerDialogs {

    private const val TAG = "DatePickerDialogs"

    /**
     * Shows a picker in [locale], with weeks starting on [firstDayOfWeek] (1 = Sunday, as in
     * java.util.Calendar), on [selected] and bounded by [min] and [max]. [onDateSelected] gets the
     * date picked; [onDismiss] runs when the picker closes, picked or not.
     */
    @JvmStatic
    fun show(
        fragmentManager: FragmentManager,
        locale: Locale,
        firstDayOfWeek: Int,
        selected: LocalDate,
        min: LocalDate,
        max: LocalDate,
        onDateSelected: (LocalDate) -> Any?,
        onDismiss: DialogInterface.OnDismissListener?,
    ) {
        val fragment = DatePickerFragment()
        fragment.locale = locale
        fragment.firstDayOfWeek = firstDayOfWeek
        fragment.selected = selected
        fragment.min = min
        fragment.max = max
        fragment.onDateSelected = onDateSelected
        fragment.dismissListener = onDismiss
        fragment.show(fragmentManager, TAG)
    }

    private fun LocalDate.millis(): Long = atStartOfDayIn(TimeZone.currentSystemDefault()).toEpochMilliseconds()

    /** The picker's dialog; it is not restored after the activity was recreated (its callbacks are gone). */
    class DatePickerFragment : DialogFragment() {
        var locale: Locale? = null
        var firstDayOfWeek = 0
        var selected: LocalDate? = null
        var min: LocalDate? = null
        var max: LocalDate? = null
        var onDateSelected: ((LocalDate) -> Any?)? = null
        var dismissListener: DialogInterface.OnDismissListener? = null

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            if (selected == null) dismissAllowingStateLoss()
        }

        override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
            val date = selected ?: return super.onCreateDialog(savedInstanceState)
            var context = requireContext()
            locale?.let {
                val configuration = Configuration(context.resources.configuration)
                configuration.setLocale(it)
                context = context.createConfigurationContext(configuration)
            }
            val dialog = DatePickerDialog(
                context,
                { _, year, month, dayOfMonth -> onDateSelected?.invoke(LocalDate(year, month + 1, dayOfMonth)) },
                date.year,
                date.monthNumber - 1,
                date.dayOfMonth,
            )
            min?.let { dialog.datePicker.minDate = it.millis() }
            max?.let { dialog.datePicker.maxDate = it.millis() }
            if (firstDayOfWeek in 1..7) dialog.datePicker.firstDayOfWeek = firstDayOfWeek
            return dialog
        }

        override fun onDismiss(dialog: DialogInterface) {
            super.onDismiss(dialog)
            dismissListener?.onDismiss(dialog)
        }
    }
}
