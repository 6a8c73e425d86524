package detailslist

import app.main.DispatchHandler

/**
 * A details list as its item handler reads it: [itemListener] is told of the entries tapped and
 * long-pressed (app.main.DispatchHandler, kind 3, forwards to it; the listener's type is that
 * handler, into which the shrinker merged it).
 */
class DetailsAdapter {
    var itemListener: DispatchHandler? = null
}
