package app.actions

/** An action that a screen's button runs (SwitchTask kind 3 runs it as a bound function). */
fun interface ActionHandler {
    fun run()
}
