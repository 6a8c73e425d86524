/*
 * Holds a single static RouteCompanion instance exposed as Companion.
 */
package app.home;

public abstract class RouteRegistry {
    public static final RouteCompanion Companion = new RouteCompanion();
}
