package action

/** Hands an action on to its [listener] (app.main.DispatchHandler, kind 9, forwards to it). */
class ActionDispatcher(val listener: ActionListener)
