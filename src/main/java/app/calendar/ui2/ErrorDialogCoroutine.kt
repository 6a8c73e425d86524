/*
 * Submits the repository request and then shows an error dialog; either way the loading indicator
 * is hidden first, and an Exception goes to handleError.
 */
package app.calendar.ui2

import com.velrobex.yunolibrary.ui.base.BaseComposeActivity

private suspend fun MainDrawerViewModel.errorDialogCoroutine() {
    try {
        repositoryCallbacks.submitRequest()
        (activityHolder as BaseComposeActivity?)?.hideLoading()
        (activityHolder as BaseComposeActivity?)?.showMessageDialog(
            title = getString(R.string.a_error_title_2),
            subheadline = getString(R.string.a_error_subtitle_2),
            negative = {}
        )
    } catch (exception: Exception) {
        (activityHolder as BaseComposeActivity?)?.hideLoading()
        handleError(exception)
    }
}
