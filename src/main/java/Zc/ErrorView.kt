package Zc

/** The screen side of a view model's errors, as the zone picker names it: the app's ErrorView. */
typealias ErrorView = app.account.sync.ErrorView
