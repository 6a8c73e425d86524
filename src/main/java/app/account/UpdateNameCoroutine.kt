/*
 * Saves a new display name. It sends the profile update, hides loading, sets the name label and
 * turns its color black. It also copies the name into the cached userProfile, refreshes the drawer
 * header and shows a success alert. Any failure hides loading and goes to handleError.
 */
package app.account

import android.app.Activity
import androidx.core.content.ContextCompat
import app.calendar.data.CalendarRepository
import com.velrobex.yunocalendar.R
import com.velrobex.yunocalendar.eventbus.UpdateDrawerHeaderEvent
import com.velrobex.yunocalendar.revamp.data.remote.model.UpdateUserProfile
import com.velrobex.yunolibrary.ui.base.BaseActivity
import org.greenrobot.eventbus.EventBus

suspend fun AccountActivityViewModel.UpdateNameCoroutine(
    updateUserProfile: UpdateUserProfile,
    name: String,
    context: Activity?,
) {
    try {
        (dataManager as CalendarRepository).updateUserProfile(updateUserProfile)
        (navigator as BaseActivity<*, *>?)?.hideLoading()

        nameText.set(name)
        // If context is null, the !! throws a NullPointerException. The catch below handles it,
        // even though the server update has already succeeded.
        nameTextColor.set(
            ContextCompat.getColor(
                context!!,
                R.color.black
            )
        )
        // copy keeps every other profile field and replaces only the name.
        userProfile = userProfile.copy(name = name)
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
