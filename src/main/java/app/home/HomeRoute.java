/*
 * Declares the home navigation route as one shared instance named "home".
 */
package app.home;

public final class HomeRoute extends Route {
    public static final HomeRoute HOME = new HomeRoute("home");

    public HomeRoute(String string) {
        super(string);
    }
}
