// A7.CallbackAdapter is the name the auth launchers import for app.callbacks.CallbackAdapter.
package A7

typealias CallbackAdapter = app.callbacks.CallbackAdapter
