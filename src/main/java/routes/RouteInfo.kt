package routes

/** A destination of the app's navigation graph, named by its route. */
class RouteInfo(@JvmField val route: String)
