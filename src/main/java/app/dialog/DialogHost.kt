package app.dialog

/**
 * Holds the callback that a dialog's result and closing are handed on to (app.callbacks
 * .CallbackAdapter forwards both to it); without one they are dropped.
 */
interface DialogHost {
    val callback: DialogCallback?
}
