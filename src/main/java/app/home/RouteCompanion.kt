package app.home

/**
 * RouteRegistry's companion object; the route registry keeps no members of its own.
 */
class RouteCompanion
