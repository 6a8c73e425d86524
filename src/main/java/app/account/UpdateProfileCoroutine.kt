/*
 * Saves a new birthday. It sends the profile update, hides loading, and formats birthdayDate with
 * the server date pattern. That same string goes to the label and to the cached userProfile. It
 * then stores the date's milliseconds through AppUtils, refreshes the drawer header and shows a
 * success alert. Any failure hides loading and goes to handleError.
 */
package app.account

import android.app.Activity
import androidx.core.content.ContextCompat
import app.calendar.data.CalendarRepository
import app.date.toDate
import app.util.AppUtils
import com.velrobex.yunocalendar.R
import com.velrobex.yunocalendar.eventbus.UpdateDrawerHeaderEvent
import com.velrobex.yunocalendar.revamp.data.remote.model.UpdateUserProfile
import com.velrobex.yunolibrary.ui.base.BaseActivity
import org.greenrobot.eventbus.EventBus
import java.text.SimpleDateFormat

suspend fun AccountActivityViewModel.UpdateProfileCoroutine(
    updateUserProfile: UpdateUserProfile,
    context: Activity?,
) {
    try {
        (dataManager as CalendarRepository).updateUserProfile(updateUserProfile)
        (navigator as BaseActivity<*, *>?)?.hideLoading()

        // The pattern comes from resources and the locale from the repository, so the text matches
        // what the server format expects.
        val birthdayObj =
            SimpleDateFormat(getString(R.string.server_yyyymmdd_format), (dataManager as CalendarRepository).getLocale()).format(birthdayDate?.toDate())
        birthdayText.set(birthdayObj)
        birthdayTextColor.set(
            ContextCompat.getColor(
                context!!,
                R.color.black
            )
        )
        userProfile = userProfile.copy(birthday = birthdayObj)
        // This passes epoch milliseconds from Date.time, or null when birthdayDate is null.
        AppUtils.saveBirthday((dataManager as CalendarRepository).context, birthdayDate?.toDate()?.time)
        EventBus.getDefault().post(UpdateDrawerHeaderEvent())

        (navigator as BaseActivity<*, *>?)?.showAlertDialog(
            getString(R.string.success),
            getString(R.string.mixpanel_update_success_alert),
            null
        )

    } catch (e: Exception) {
        (navigator as BaseActivity<*, *>?)?.hideLoading()
        handleError(e)
    }
}
