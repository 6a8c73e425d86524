/*
 * Declares the discover navigation route, one shared instance named "discover".
 */
package app.home;

public final class DiscoverRoute extends Route {
    public static final DiscoverRoute DISCOVER = new DiscoverRoute("discover");

    public DiscoverRoute(String string) {
        super(string);
    }
}
