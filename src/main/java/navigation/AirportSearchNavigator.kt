package navigation

/** The airport search screen as its view model sees it, under the name app.main.DispatchHandler uses. */
typealias AirportSearchNavigator = airportsearch.AirportSearchNavigator
