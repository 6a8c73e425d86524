package app.ui

/**
 * The screen side of a view model's error reporting: shows an error, and runs the failed work
 * again when the user asks to retry.
 */
interface ErrorCallback {

    fun showError(throwable: Throwable)

    fun onRetry()
}
