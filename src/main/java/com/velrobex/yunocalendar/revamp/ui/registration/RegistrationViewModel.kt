/*
 * Holds a registration form's fields as observable strings and keeps the birth date both as a Date
 * and as display text. setBirthDate formats the date with the app's date pattern and locale, and
 * it can also push the date into the data manager's birth date state.
 */
package com.velrobex.yunocalendar.revamp.ui.registration

import com.noelchew.singaporecalendar.R
import com.velrobex.yunocalendar.revamp.ui.base.BaseVerifyViewModel
import com.velrobex.yunocalendar.revamp.util.updateValue
import com.velrobex.yunolibrary.data.AppDataManager
import com.velrobex.yunolibrary.data.DataManager
import com.velrobex.yunolibrary.util.SchedulerProvider
import java.text.SimpleDateFormat
import java.util.Date
import androidx.databinding.ObservableField

class RegistrationViewModel(
    dataManager: DataManager,
    schedulerProvider: SchedulerProvider
) : BaseVerifyViewModel(dataManager, schedulerProvider) {
    /**
     * Change this only through setBirthDate, so that birthDateText stays in step with it.
     */
    private var birthDate: Date? = null

    val firstName = ObservableField("")
    val lastName = ObservableField("")
    val email = ObservableField("")
    val phone = ObservableField("")
    val birthDateText = ObservableField("")
    val address = ObservableField("")
    val postalCode = ObservableField("")
    val city = ObservableField("")
    val country = ObservableField("")
    val remarks = ObservableField("")

    init {
        setShowError(false)
        setShowLoading(true)
    }

    fun setBirthDate(date: Date?, updateAccount: Boolean) {
        birthDate = date
        val pattern = getContext().getString(R.string.date_format_pattern)
        // Any data manager that is not an AppDataManager makes this cast throw ClassCastException.
        val appDataManager = dataManager as AppDataManager
        // A null date sets the text to an empty string instead of formatting it.
        birthDateText.set(birthDate?.let { SimpleDateFormat(pattern, appDataManager.getLocale()).format(it) } ?: "")
        // When updateAccount is false, only the screen text changes and birthDateState is left as
        // it was.
        if (updateAccount) {
            updateValue(appDataManager.birthDateState, date)
        }
    }

}
