package app.account

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import app.calendar.data.CalendarRepository
import app.calendar.data.RepositoryCallbacks
import app.ui.BaseViewModel
import com.velrobex.yunocalendar.R
import com.velrobex.yunocalendar.revamp.data.remote.model.UserProfile
import com.velrobex.yunolibrary.ui.base.BaseActivity
import com.velrobex.yunolibrary.util.SchedulerProvider
import kotlinx.datetime.LocalDate

/**
 * View model of the data-binding account screen: the signed-in user's profile, the name and
 * birthday rows the screen binds, and the error alert its coroutines fall back to.
 */
class AccountActivityViewModel(
    dataManager: RepositoryCallbacks,
    schedulerProvider: SchedulerProvider,
) : BaseViewModel(dataManager, schedulerProvider) {

    /** The profile the screen shows; starts as the stored one. */
    var userProfile: UserProfile = (dataManager as CalendarRepository).userProfile ?: UserProfile()

    /** The birthday the user picked, sent with the profile update. */
    var birthdayDate: LocalDate? = null

    val nameText = ObservableField("")

    val nameTextColor = ObservableInt(0)

    val birthdayText = ObservableField("")

    val birthdayTextColor = ObservableInt(0)

    /** Takes the screen out of its loading state. */
    fun hideLoading() = setLoading(false)

    /** Shows the failure's message in an alert on the screen. */
    fun handleError(e: Throwable) {
        e.printStackTrace()
        (navigator as BaseActivity<*, *>?)?.showAlertDialog(getString(R.string.response_error), e.message, null)
    }
}
