package app.account.sync

internal class RefreshCoroutine(
    private val controller: BaseViewModel
) {

    suspend fun run() {
        // Only reloads with null; unlike the error coroutines, nothing else follows.
        controller.callbacks.reload(null)
    }
}
