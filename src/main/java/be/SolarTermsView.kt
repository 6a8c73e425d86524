package be

import com.velrobex.yunocalendar.R
import com.velrobex.yunolibrary.ui.base.BaseActivity

/**
 * The solar terms screen as its view model reports to it ([SolarTermsViewModel.errorView]): a
 * year's terms that could not be loaded. The screen keeps the default, the app's warning alert
 * with the error's message (as the zone picker shows its errors).
 */
interface SolarTermsView {

    fun showError(throwable: Throwable) {
        val screen = this as? BaseActivity<*, *> ?: return
        screen.showAlertDialog(screen.getString(R.string.alert_title_warning), throwable.message, null)
    }
}
