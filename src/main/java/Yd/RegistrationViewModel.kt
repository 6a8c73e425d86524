package Yd

import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import app.calendar.data.CalendarRepository
import app.calendar.data.RepositoryCallbacks
import com.velrobex.auth.YunoUser
import com.velrobex.yunocalendar.R
import com.velrobex.yunocalendar.revamp.data.remote.model.ApiResponse
import com.velrobex.yunocalendar.revamp.ui.base.BaseVerifyViewModel
import com.velrobex.yunocalendar.revamp.ui.registration.RegistrationActivity
import com.velrobex.yunolibrary.ui.base.AnyBaseActivity
import com.velrobex.yunolibrary.util.SchedulerProvider
import java.text.DateFormat
import java.util.Date
import kotlinx.coroutines.launch

/**
 * View model of the registration screen (RegistrationActivity): the name, email, password and
 * birth date typed; signing up by email (the account is then verified, VerifyAccountActivity) or
 * with the Google account the sign-in returned.
 */
class RegistrationViewModel(
    dataManager: RepositoryCallbacks,
    schedulerProvider: SchedulerProvider,
) : BaseVerifyViewModel(dataManager, schedulerProvider) {

    /** The screen, which shows the errors and opens the verification. */
    var errorView: RegistrationCallbacks? = null

    val calendarRepository: CalendarRepository
        get() = dataManager as CalendarRepository

    val name = ObservableField("")
    val email = ObservableField("")
    val password = ObservableField("")
    val birthDateText = ObservableField("")

    /** The birth date picked, sent with the registration. */
    var birthDate: Date? = null
        private set

    /** Sets the birth date shown and sent; with [updateAccount] it is also stored as the user's birthday. */
    fun setBirthDate(date: Date?, updateAccount: Boolean) {
        birthDate = date
        birthDateText.set(if (date == null) "" else DateFormat.getDateInstance(DateFormat.MEDIUM, calendarRepository.getLocale()).format(date))
        if (updateAccount && date != null) {
            calendarRepository.savedBirthDate = date.time
        }
    }

    fun setIsDataLoaded(loaded: Boolean) = setLoaded(loaded)

    /** Signs up with the name, email, password and birth date typed. */
    fun register() {
        (errorView as AnyBaseActivity?)?.showLoading()
        viewModelScope.launch { registerByEmail() }
    }

    /** Sends the registration; once accepted, the email's verification opens. */
    suspend fun registerByEmail() {
        try {
            val emailAddress = email.get().orEmpty().trim()
            val response = calendarRepository.registerAccount(name.get(), emailAddress, password.get(), birthDate) as ApiResponse
            (errorView as AnyBaseActivity?)?.hideLoading()
            if (response.hasError()) {
                handleError(Throwable(response.message))
                return
            }
            (errorView as RegistrationActivity?)?.openVerifyAccount(emailAddress)
        } catch (e: Exception) {
            (errorView as AnyBaseActivity?)?.hideLoading()
            handleError(e)
        }
    }

    /** Signs up with the Google account [user] the sign-in returned; the screen then closes with RESULT_OK. */
    suspend fun registerByGoogle(user: YunoUser) {
        val result = calendarRepository.loginWithThirdParty(user.uid, user.email!!)
        (errorView as AnyBaseActivity?)?.hideLoading()
        val exception = result.exception
        if (exception != null) {
            handleError(exception)
            return
        }
        (errorView as RegistrationActivity?)?.let {
            it.setResult(android.app.Activity.RESULT_OK)
            it.finish()
        }
    }

    /** Shows the failure's message in a warning on the screen. */
    fun handleError(e: Throwable) {
        (errorView as AnyBaseActivity?)?.showAlertDialog(getString(R.string.alert_title_warning), e.message, null)
    }
}
