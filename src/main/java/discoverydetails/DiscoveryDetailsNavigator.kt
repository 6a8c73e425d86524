package discoverydetails

/** The screen of a discovery's details, as its view model knows it (DiscoveryDetailsActivity). */
interface DiscoveryDetailsNavigator
