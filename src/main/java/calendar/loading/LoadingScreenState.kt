package calendar.loading

/**
 * The state of a screen's loading overlay (or its note dialog): hidden, shown, showing while work runs, or closing after the
 * work succeeded or failed.
 */
enum class LoadingScreenState {
    HIDDEN,
    /** Shown, waiting for the user. */
    SHOWN,
    LOADING,
    HIDE_WITH_SUCCESS,
    HIDE_WITH_ERROR,
}
