/*
 * Clears the user profile; unlike RefreshCoroutine, callers must call run.
 */
package app.account.sync

internal class ReloadCoroutine(
    private val controller: BaseViewModel
) {

    suspend fun run() {
        controller.repository.updateUserProfile(null)
    }
}
