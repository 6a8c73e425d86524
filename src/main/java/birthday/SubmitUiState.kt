package birthday

/**
 * The birthday screen's state: [INITIAL] until the search query, the loading flag and whether
 * birthday reminders are on have all arrived.
 */
sealed class SubmitUiState {

    object Loading : SubmitUiState()

    data class Success(
        val query: String,
        val isLoading: Boolean,
        val isReminderEnabled: Boolean,
    ) : SubmitUiState()

    companion object {
        @JvmField
        val INITIAL: SubmitUiState = Loading
    }
}
