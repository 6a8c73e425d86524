package app.dismiss

/**
 * Told when something is dismissed (app.callbacks.CallbackAdapter runs the action it wraps).
 */
interface DismissListener {
    fun dismiss()
}
