package app.account.sync

class RefreshState(private val owner: BaseComposePresenter) {

    /**
     * Hands off directly to the repository; nothing here handles errors.
     */
    suspend operator fun invoke() {
        owner.repository.refreshState()
    }

}
