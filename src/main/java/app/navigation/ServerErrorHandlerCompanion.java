/*
 * Exposes one shared ServerErrorHandler instance through the static Companion field.
 */
package app.navigation;

public abstract class ServerErrorHandlerCompanion {
    public static final ServerErrorHandler Companion = new ServerErrorHandler();
}
