package app.dialog

/**
 * Told a dialog's result (a code and a message) and when the dialog has closed.
 */
interface DialogCallback {
    fun onResult(code: Int, message: String)

    fun notifyClosed()
}
