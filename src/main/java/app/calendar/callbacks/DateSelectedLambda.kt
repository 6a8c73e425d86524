package app.calendar.callbacks

import android.content.Context
import androidx.lifecycle.viewModelScope
import app.utils.AppUtils
import com.velrobex.yunocalendar.revamp.data.remote.model.UpdateUserProfile
import com.velrobex.yunocalendar.revamp.ui.main.Main2Activity
import kotlinx.coroutines.launch
import kotlinx.datetime.LocalDate
import kotlinx.datetime.TimeZone
import kotlinx.datetime.atStartOfDayIn
import java.util.Date

/**
 * The birthday picker's choice, on the main screen ([context]; [kind] 1, the only one the code builds): the
 * date goes to the signed-in account's profile and, once the server took it, to the birthday kept
 * on the device; the account's settings are read again.
 */
class DateSelectedLambda(@JvmField val context: Context, @JvmField val kind: Int) : (LocalDate) -> Unit {

    override fun invoke(date: LocalDate) {
        val activity = context as Main2Activity
        val viewModel = activity.getViewModel()
        val birthday = Date(date.atStartOfDayIn(TimeZone.currentSystemDefault()).toEpochMilliseconds())
        activity.showLoading()
        viewModel.viewModelScope.launch {
            try {
                val response = viewModel.repository.updateUserProfile(UpdateUserProfile().apply { this.birthday = birthday })
                activity.hideLoading()
                if (response.hasError()) {
                    activity.showMessage("", response.message.orEmpty())
                } else {
                    AppUtils.saveBirthday(viewModel.repository.context, birthday.time)
                    viewModel.refreshAccountSettings()
                }
            } catch (e: Exception) {
                activity.hideLoading()
                viewModel.onError(e)
            }
        }
    }
}
