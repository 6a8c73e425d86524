package app.actions

/**
 * Told when the user accepts (app.callbacks.CallbackAdapter runs the action it wraps).
 */
interface AcceptListener {
    fun onAccept()
}
