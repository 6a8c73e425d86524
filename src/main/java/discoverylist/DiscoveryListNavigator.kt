package discoverylist

/** The screen of the discovery list, as its view model knows it (DiscoveryListActivity). */
interface DiscoveryListNavigator
