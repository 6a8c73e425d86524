package app.account.sync

import app.ui.BaseViewModel
import com.velrobex.yunocalendar.revamp.data.remote.model.NetworkConnectionException
import com.velrobex.yunocalendar.revamp.data.remote.model.ServerConnectionException

class ConnectionErrorReporter(private val owner: BaseViewModel) {

    /**
     * Online means the server failed and offline means there is no network. Both use the
     * application context, and nothing is sent if navigator is null.
     */
    suspend operator fun invoke() {
        if (owner.calendarRepository.checkConnection()) {
            (owner.navigator as ErrorView?)?.showError(
                ServerConnectionException(
                    owner.applicationContext,
                ),
            )
        } else {
            (owner.navigator as ErrorView?)?.showError(
                NetworkConnectionException(
                    owner.applicationContext,
                ),
            )
        }
    }

}
