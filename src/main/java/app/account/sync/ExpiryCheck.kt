/*
 * True when the loaded timestamp is at or after the reference, including equal values.
 */
package app.account.sync

class ExpiryCheck(private val owner: BaseComposePresenter) {

    suspend operator fun invoke(): Boolean {
        return !(owner.repository.loadTimestamp() < owner.repository.referenceTimestamp)
    }

}
