package app.account.sync

import com.velrobex.yunocalendar.revamp.data.remote.model.NetworkConnectionException
import com.velrobex.yunocalendar.revamp.data.remote.model.ServerConnectionException

class ConnectionErrorNotifier(private val owner: BaseComposePresenter) {

    /**
     * Reports a server error when the device is online and a network error when it is offline.
     * Nothing is shown while no activity is attached.
     */
    suspend operator fun invoke() {
        if (owner.repository.checkConnection()) {
            owner.handleError(
                ServerConnectionException(owner.repository.context),
            )
        } else {
            owner.handleError(
                NetworkConnectionException(owner.repository.context),
            )
        }
    }

}
