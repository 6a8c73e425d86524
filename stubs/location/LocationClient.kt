// Stand-in for Play services location's fused location client (its internal client, not public
// there), as the listener registration merged into flightsearch.tasks.ActionDispatcher takes it.
package location

class LocationClient
