package login

import android.content.DialogInterface
import com.velrobex.yunolibrary.ui.base.AnyBaseActivity

/**
 * The retry button of the sync's error alert: [kind] 0 after applying the fetched settings failed,
 * 1 after fetching them failed; both start the sync over ([Login2ViewModel.syncSettings]).
 */
class ErrorHandlerAction(
    val viewModel: Login2ViewModel,
    val fromLogin: Boolean,
    val kind: Int,
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        (viewModel.view as AnyBaseActivity?)?.showLoading()
        viewModel.syncSettings(fromLogin)
    }
}
