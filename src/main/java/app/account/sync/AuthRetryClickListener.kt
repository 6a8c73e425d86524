package app.account.sync

import android.content.DialogInterface

/**
 * The retry button of the error dialogs BaseAuthPresenter.handleThrowable shows for codes 7 and
 * 12 (kind 0 for web service errors, 1 for client errors): asks the attached view to retry.
 */
class AuthRetryClickListener(
    private val presenter: BaseAuthPresenter,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        (presenter.navigator as ErrorView?)?.onRetry()
    }
}
