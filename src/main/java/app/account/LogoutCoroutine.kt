/*
 * Signs the user out locally. It logs out in the repository, hides loading and clears the saved
 * profile. It then posts events that refresh the drawer header and show the signed-out message,
 * and finally calls the activity's onSignedOut.
 */
package app.account

import app.calendar.data.CalendarRepository
import app.text.ResourceText
import com.velrobex.yunocalendar.R
import com.velrobex.yunocalendar.eventbus.ShowLoginStateEvent
import com.velrobex.yunocalendar.eventbus.UpdateDrawerHeaderEvent
import com.velrobex.yunolibrary.ui.base.BaseActivity
import org.greenrobot.eventbus.EventBus

suspend fun AccountActivityViewModel.LogoutCoroutine() {
    (dataManager as CalendarRepository).logout()
    (navigator as BaseActivity<*, *>?)?.hideLoading()
    (dataManager as CalendarRepository).saveUserProfile(null)
    EventBus.getDefault().post(UpdateDrawerHeaderEvent())

    EventBus.getDefault().post(ShowLoginStateEvent(ResourceText(R.string.signed_out)))
    (navigator as BaseActivity<*, *>?)?.onSignedOut()
}
