package action

/** Told of an action that its dispatcher hands on (app.main.DispatchHandler, kind 9). */
interface ActionListener {
    fun onAction()
}
