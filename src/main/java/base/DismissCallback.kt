package base

/** Told how a dialog closed: [success] is true when its confirming button was pressed. */
fun interface DismissCallback {
    fun onDismiss(success: Boolean)
}
