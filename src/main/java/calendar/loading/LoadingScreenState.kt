package calendar.loading

/**
 * The state of a screen's loading overlay: hidden, showing while work runs, or closing after the
 * work succeeded or failed.
 */
enum class LoadingScreenState {
    HIDDEN,
    LOADING,
    HIDE_WITH_SUCCESS,
    HIDE_WITH_ERROR,
}
