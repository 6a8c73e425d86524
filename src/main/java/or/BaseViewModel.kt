// or.BaseViewModel is the name some callers import for app.ui.BaseViewModel.
package or

typealias BaseViewModel = app.ui.BaseViewModel
