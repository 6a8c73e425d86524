/*
 * Updates the presenter repository's user profile with null and nothing more.
 */
package app.account.sync

class SyncWithServer(private val owner: BaseComposePresenter) {

    suspend operator fun invoke() {
        owner.repository.updateUserProfile(
            null,
        )
    }

}
