package app.calendar.ui2

import com.velrobex.yunocalendar.revamp.ui.main.Main2Activity
import kotlinx.coroutines.delay

private suspend fun MainDrawerViewModel.progressHideCoroutine() {
    delay(200)
    // After 200 ms, permissionFlow is set false before the content updates.
    permissionFlow.j(false)
    (activityHolder as Main2Activity?)?.updateContent(true)
}
