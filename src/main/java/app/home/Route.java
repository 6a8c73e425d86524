/*
 * Base type for navigation routes, holding each one's fixed route string.
 */
package app.home;

public abstract class Route {
    public final String route;

    public Route(String string) {
        this.route = string;
    }
}
