/*
 * Declares the schedules navigation route, one shared instance named "schedules".
 */
package app.home;

public final class SchedulesRoute extends Route {
    public static final SchedulesRoute SCHEDULES = new SchedulesRoute("schedules");

    public SchedulesRoute(String string) {
        super(string);
    }
}
