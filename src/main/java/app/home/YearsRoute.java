/*
 * Declares the years navigation route, one shared instance named "years".
 */
package app.home;

public final class YearsRoute extends Route {
    public static final YearsRoute YEARS = new YearsRoute("years");

    public YearsRoute(String string) {
        super(string);
    }
}
