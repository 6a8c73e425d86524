package airportsearch

/** The airport search screen as its view model sees it (AirportSearchActivity). */
interface AirportSearchNavigator
